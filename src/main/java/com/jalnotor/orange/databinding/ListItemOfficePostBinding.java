/*
 * Binds the ten children of the list_item_office_post layout to final fields: three Flow helpers,
 * two icon views, a picture, and four text labels for counts, time and title. inflate creates the
 * view tree without attaching it, attaches it to the parent on request, and calls bind. bind
 * resolves each child by ID in a fixed order. The first one it cannot find stops the process and
 * causes an exception, so no binding is ever built with a null field. The layout's root must be a
 * ConstraintLayout, and it is returned by getRoot.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;

public final class ListItemOfficePostBinding implements ViewBinding {
    /**
     * The item root. Callers add this view to a list or container, for example through getRoot,
     * rather than any single child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flowBottomRight;

    @NonNull
    public final Flow flowComment;

    @NonNull
    public final Flow flowFavor;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivFavor;

    @NonNull
    public final ShapeableImageView ivPic;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvFavorNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and reached only from bind, after all ten lookups have returned
     * non-null views. That is what makes the NonNull annotations on the fields hold.
     */
    private ListItemOfficePostBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow flowBottomRight, @NonNull Flow flowComment, @NonNull Flow flowFavor,
            @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
            @NonNull ShapeableImageView ivPic, @NonNull TextView tvCommentNum,
            @NonNull TextView tvFavorNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flowBottomRight = flowBottomRight;
        this.flowComment = flowComment;
        this.flowFavor = flowFavor;
        this.ivComment = ivComment;
        this.ivFavor = ivFavor;
        this.ivPic = ivPic;
        this.tvCommentNum = tvCommentNum;
        this.tvFavorNum = tvFavorNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOfficePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOfficePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is set to false here, so the returned view is the item root that bind expects.
        // With true, the parent would be returned instead.
        View root = inflater.inflate(R.layout.list_item_office_post, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path. The one-argument inflate passes null but also
            // false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOfficePostBinding bind(@NonNull View rootView) {
        // id is updated before every lookup. After a break, it still identifies the child that was
        // not found.
        int id;
        missingId: {
            // Lookups run in field order. If several children are missing, for example
            // flow_comment and tv_title, only flow_comment is reported because it is checked
            // first.
            id = R.id.flow_bottom_right;
            Flow flowBottomRight = rootView.findViewById(id);
            if (flowBottomRight == null) {
                break missingId;
            }

            id = R.id.flow_comment;
            Flow flowComment = rootView.findViewById(id);
            if (flowComment == null) {
                break missingId;
            }

            id = R.id.flow_favor;
            Flow flowFavor = rootView.findViewById(id);
            if (flowFavor == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_favor;
            AppCompatImageView ivFavor = rootView.findViewById(id);
            if (ivFavor == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ShapeableImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_favor_num;
            TextView tvFavorNum = rootView.findViewById(id);
            if (tvFavorNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All ten lookups have succeeded. Casting the root throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ListItemOfficePostBinding((ConstraintLayout) rootView, flowBottomRight,
                    flowComment, flowFavor, ivComment, ivFavor, ivPic, tvCommentNum, tvFavorNum,
                    tvTime, tvTitle);
        }
        // The numeric ID is turned into its package:type/entry resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
