/*
 * Binds the act_splash layout, whose root is a RelativeLayout holding a banner, two images, a
 * linear container, a bottom logo area, a text view and a FullVideoView. bind looks up the
 * required ids one by one and throws a NullPointerException naming the first one that is missing.
 * The rl field is not looked up: it is the root itself, so rl and getRoot return the same object.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.jalnotor.orange.util.FullVideoView;
import com.stx.xhb.androidx.XBanner;

public final class ActSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final XBanner guideBanner;

    @NonNull
    public final ImageView imgSplash;

    @NonNull
    public final ImageView imgVolume;

    @NonNull
    public final LinearLayout llBanner;

    /**
     * Same object as rootView; it is set from a cast of the root, not from a lookup.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlBottomLogo;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final FullVideoView video;

    private ActSplashBinding(@NonNull RelativeLayout rootView, @NonNull XBanner guideBanner,
            @NonNull ImageView imgSplash, @NonNull ImageView imgVolume,
            @NonNull LinearLayout llBanner, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlBottomLogo, @NonNull TextView tvPass,
            @NonNull FullVideoView video) {
        this.rootView = rootView;
        this.guideBanner = guideBanner;
        this.imgSplash = imgSplash;
        this.imgVolume = imgVolume;
        this.llBanner = llBanner;
        this.rl = rl;
        this.rlBottomLogo = rlBottomLogo;
        this.tvPass = tvPass;
        this.video = video;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so only when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSplashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can name whichever
        // view was missing.
        int id;
        missingId: {
            id = R.id.guide_banner;
            XBanner guideBanner = rootView.findViewById(id);
            if (guideBanner == null) {
                break missingId;
            }

            id = R.id.img_splash;
            ImageView imgSplash = rootView.findViewById(id);
            if (imgSplash == null) {
                break missingId;
            }

            id = R.id.img_volume;
            ImageView imgVolume = rootView.findViewById(id);
            if (imgVolume == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            // The root layout itself carries the "rl" id.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.rl_bottom_logo;
            RelativeLayout rlBottomLogo = rootView.findViewById(id);
            if (rlBottomLogo == null) {
                break missingId;
            }

            id = R.id.tv_pass;
            TextView tvPass = rootView.findViewById(id);
            if (tvPass == null) {
                break missingId;
            }

            id = R.id.video;
            FullVideoView video = rootView.findViewById(id);
            if (video == null) {
                break missingId;
            }

            // The root is cast twice, once for rl above and once here; a root of another type
            // fails at the first cast, before rl_bottom_logo, tv_pass and video are looked up.
            return new ActSplashBinding((RelativeLayout) rootView, guideBanner, imgSplash,
                    imgVolume, llBanner, rl, rlBottomLogo, tvPass, video);
        }
        // Reached only after a break, so id names the first missing view, for example R.id.video
        // when every other view exists but the video view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
