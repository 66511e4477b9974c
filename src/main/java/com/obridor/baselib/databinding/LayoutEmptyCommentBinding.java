/*
 * Binds the empty-comment placeholder layout, a ConstraintLayout with an icon, a default text and
 * an action text, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the three children by id, and if any is absent it fails with a
 * NullPointerException that names the first one it could not find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_empty_comment.xml}.
 */
public final class LayoutEmptyCommentBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field view -- ivDefaultIcon.
     */
    @NonNull
    public final ImageView ivDefaultIcon;

    /**
     * Field view -- tvAction.
     */
    @NonNull
    public final TextView tvAction;

    /**
     * Field view -- tvDefaultText.
     */
    @NonNull
    public final TextView tvDefaultText;

    /**
     * Only bind calls this, after each of the three views has been found, so every field is
     * non-null.
     */
    private LayoutEmptyCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDefaultIcon, @NonNull TextView tvAction,
            @NonNull TextView tvDefaultText) {
        this.rootView = rootView;
        this.ivDefaultIcon = ivDefaultIcon;
        this.tvAction = tvAction;
        this.tvDefaultText = tvDefaultText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout params from the layout are not applied by the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because the inflater is told not to attach. When
        // attachToParent is true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyCommentBinding bind(@NonNull View rootView) {
        // Kept outside the block so the message below can report which lookup failed.
        int id;
        // Lookups run in the order icon, action, default text. If both the icon and the action are
        // absent, only iv_default_icon is reported, because the first break skips the rest.
        missingId: {
            id = R.id.iv_default_icon;
            ImageView ivDefaultIcon = rootView.findViewById(id);
            if (ivDefaultIcon == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_default_text;
            TextView tvDefaultText = rootView.findViewById(id);
            if (tvDefaultText == null) {
                break missingId;
            }

            // Casting to ConstraintLayout fails with ClassCastException if the root is some other
            // view type.
            return new LayoutEmptyCommentBinding((ConstraintLayout) rootView, ivDefaultIcon, tvAction,
                    tvDefaultText);
        }
        // Converts the id left from the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
