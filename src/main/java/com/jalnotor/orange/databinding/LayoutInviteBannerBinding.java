/*
 * Binds the layout_invite_banner layout: a RelativeLayout root with three image views and a
 * nickname text view. Bind differs from the other bindings in one step: the rl field is not looked
 * up but is set to the root itself. Inflate builds the tree and calls bind, which checks the
 * children in order, then constructs the binding through the private constructor.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: layout_invite_banner
 */
public final class LayoutInviteBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgQrcode;

    /**
     * Refers to the same object as rootView, because bind assigns the root here rather than
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvNickname;

    private LayoutInviteBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgBg, @NonNull ImageView imgQrcode,
            @NonNull RelativeLayout rl, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgBg = imgBg;
        this.imgQrcode = imgQrcode;
        this.rl = rl;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_invite_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInviteBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // A missing img_avatar, img_bg or img_qrcode breaks out before the root cast below; a
        // missing tv_nickname is checked only after that cast.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_qrcode;
            ImageView imgQrcode = rootView.findViewById(id);
            if (imgQrcode == null) {
                break missingId;
            }

            // Takes the root itself as rl, with no lookup and no change to id. Since this cast
            // runs before the tv_nickname lookup, a root that is not a RelativeLayout throws
            // ClassCastException here even if tv_nickname is missing.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rl, so both fields refer to
            // the same view.
            return new LayoutInviteBannerBinding((RelativeLayout) rootView, imgAvatar, imgBg,
                    imgQrcode, rl, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
