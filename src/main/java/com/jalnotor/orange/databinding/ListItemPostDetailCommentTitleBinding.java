/*
 * Gives typed access to the list_item_post_detail_comment_title layout: a ConstraintLayout root
 * holding a TextView and a plain View. The inflate methods create that tree and pass it to bind,
 * which finds both children or throws a NullPointerException that names the missing ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemPostDetailCommentTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCommentTitle;

    /**
     * Typed as plain View, so callers can change only generic properties such as visibility or
     * background without a cast.
     */
    @NonNull
    public final View vCommentDivider;

    private ListItemPostDetailCommentTitleBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView tvCommentTitle, @NonNull View vCommentDivider) {
        this.rootView = rootView;
        this.tvCommentTitle = tvCommentTitle;
        this.vCommentDivider = vCommentDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPostDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPostDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to create layout params. Attaching is done below, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_post_detail_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPostDetailCommentTitleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // tv_comment_title is checked first, so if both children are absent the error names it and
        // v_comment_divider is never looked up.
        missingId:
        {
            id = R.id.tv_comment_title;
            TextView tvCommentTitle = rootView.findViewById(id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            id = R.id.v_comment_divider;
            View vCommentDivider = rootView.findViewById(id);
            if (vCommentDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is anything other than a
            // ConstraintLayout.
            return new ListItemPostDetailCommentTitleBinding((ConstraintLayout) rootView,
                    tvCommentTitle, vCommentDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
