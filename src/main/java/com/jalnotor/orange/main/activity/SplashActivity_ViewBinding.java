/*
 * Binds a SplashActivity's views into its imgSplash, imgVolume, videoView and tvPass fields and
 * routes taps on the splash image, the video and tvPass to the activity's onClick through
 * ButterKnife's debouncing listener. The three clickable views are kept here so unbind can detach
 * their listeners. unbind nulls the activity's fields and throws if called a second time.
 */
package com.jalnotor.orange.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;

public class SplashActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SplashActivity target;

    private View imgSplashView;
    private View videoBindingView;
    private View tvPassView;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;
        View view;
        // A missing or wrongly typed view fails here with the quoted description, naming both the
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.img_splash, "field 'imgSplash' and method 'onClick'");
        target.imgSplash = Utils.castView(view, R.id.img_splash, "field 'imgSplash'", ImageView.class);
        imgSplashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // imgVolume is bound as a field only and gets no click listener here.
        target.imgVolume = Utils.findRequiredViewAsType(source, R.id.img_volume, "field 'imgVolume'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video, "field 'videoView' and method 'onClick'");
        target.videoView = Utils.castView(view, R.id.video, "field 'videoView'", VideoView.class);
        videoBindingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onClick'");
        target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
        tvPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before clearing anything, so a second unbind fails at the check above.
        this.target = null;

        target.imgSplash = null;
        target.imgVolume = null;
        target.videoView = null;
        target.tvPass = null;

        // Detaching the listeners stops the views from holding ones that reference the activity.
        imgSplashView.setOnClickListener(null);
        imgSplashView = null;
        videoBindingView.setOnClickListener(null);
        videoBindingView = null;
        tvPassView.setOnClickListener(null);
        tvPassView = null;
    }
}
