/*
 * Wraps the item_user_list layout: a RelativeLayout root with two image views, a nested
 * RelativeLayout and three text views. An inflate overload builds the tree and passes it to bind.
 * Bind looks up the six children in a fixed order and either returns a complete binding or throws,
 * so no public field is left null. getRoot returns the root that bind received, cast to
 * RelativeLayout.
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
 * A view binding for the layout: item_user_list
 */
public final class ItemUserListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgReal;

    /**
     * A second RelativeLayout, found by id among the root and its descendants; it is separate from
     * rootView and has the same narrowed type.
     */
    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    private ItemUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgReal, @NonNull RelativeLayout rlAvatar,
            @NonNull TextView tvNickname, @NonNull TextView tvState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgReal = imgReal;
        this.rlAvatar = rlAvatar;
        this.tvNickname = tvNickname;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true, the addView below adds the
        // root, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Lookups run in field order and the first failure stops the block: with img_real and
        // tv_time both missing, only img_real is named in the message.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_real;
            ImageView imgReal = rootView.findViewById(id);
            if (imgReal == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all six lookups, so a root of another type is
            // reported by ClassCastException only once every child has been found.
            return new ItemUserListBinding((RelativeLayout) rootView, imgAvatar, imgReal, rlAvatar,
                    tvNickname, tvState, tvTime);
        }
        // Fails with NullPointerException instead of returning a partial binding, so the non-null
        // promise on every public field holds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
