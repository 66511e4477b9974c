/*
 * Shows centered toasts built from a custom layout and keeps at most one tracked toast on screen
 * at a time. Each show cancels the previous toast and its pending timer, then shows the new one.
 * countDown then schedules a cancel 1.5 seconds later on the main thread, so every toast is cut to
 * that length whatever duration it was created with. The static toastnew and disposable fields are
 * shared by all callers and hold the current toast and its timer.
 */
package com.obridor.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obridor.baselib.BaseApplication;
import com.obridor.baselib.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 自定义Toast类
 */

public class CToast {

    /**
     * Timer from the latest countDown; it is disposed before a new toast replaces the old one, so
     * the old timer cannot cancel the new toast.
     */
    private static Disposable disposable;

    static Toast toastnew;

    public static void showShort(Context context, CharSequence message) {
        // Empty text shows nothing; a null message throws here because toString is called first.
        if (TextUtils.isEmpty(message.toString())) {
            return;
        }

        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast);
        tv.setText(message);

        try {

            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(message);
            toast.setView(view);
            if (toastnew == null) {
                toastnew = toast;
                toast.show();
                countDown();
            } else {
                disposable.dispose();
                toastnew.cancel();
                toastnew = toast;
                toast.show();
                countDown();
            }
        } catch (Exception e) {
            // If building or showing the custom toast fails, a plain system toast is posted to the
            // main looper instead, outside the tracking and the timer.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showLong(Context context, CharSequence message) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast);
        tv.setText(message);

        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(message);
        toast.setView(view);
        if (toastnew == null) {
            toastnew = toast;
            toast.show();
            countDown();
        } else {
            disposable.dispose();
            toastnew.cancel();
            toastnew = toast;
            toast.show();
            countDown();
        }
    }

    /*
     * showShort
     */
    public static void show(CharSequence message) {
        showShort(BaseApplication.getInstance(), message);
    }

    /**
     * Replaces the stored disposable with a one-shot 1500 ms timer; when it fires on the main
     * thread it cancels whichever toast is current at that moment.
     */
    public static void countDown() {

        disposable = Flowable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

                .doOnNext(time -> {
                    if (toastnew != null) {
                        toastnew.cancel();
                    }
                })
                .subscribe();
    }


}
