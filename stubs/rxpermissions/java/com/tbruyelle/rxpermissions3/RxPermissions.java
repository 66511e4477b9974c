/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), written for this project, with only
 * the members the app calls. request() emits true at once when every permission is already
 * granted; otherwise it asks through the Activity's permission API (a headless Fragment, as the
 * library does) and emits whether all were granted, then completes. It returns the RxJava 2
 * Observable the rest of the app uses.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = mActivity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.ask(permissions, emitter);
        });
    }

    /** Asks for the permissions and reports the answer to the waiting emitter. */
    public static class PermissionsFragment extends Fragment {
        private ObservableEmitter<Boolean> mPending;

        private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    if (mPending == null) return;
                    mPending.onNext(!result.isEmpty() && !result.containsValue(false));
                    mPending.onComplete();
                    mPending = null;
                });

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            mPending = emitter;
            mLauncher.launch(permissions);
        }
    }
}
