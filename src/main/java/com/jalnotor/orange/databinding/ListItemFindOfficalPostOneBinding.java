/*
 * Binds the views of the list_item_find_offical_post_one layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. Code that already holds an inflated root can call bind directly. bind finds each
 * required child by ID and hands them all to the private constructor, so a returned binding never
 * has an empty field. The root must be a ConstraintLayout, and it is stored twice, as rootView and
 * as clOnePost. If any child is missing, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;

public final class ListItemFindOfficalPostOneBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It stays private and is exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a separate child. bind fills it with the root view cast to ConstraintLayout, so
     * it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clOnePost;

    @NonNull
    public final Flow flowBottomInfo;

    @NonNull
    public final Flow flowBottomRight;

    @NonNull
    public final Flow flowComment;

    @NonNull
    public final Flow flowFavor;

    /**
     * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final Group groupOfficialPost;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivFavor;

    @NonNull
    public final ShapeableImageView ivOfficialOneBg;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvFavorNum;

    @NonNull
    public final TextView tvOfficialOneTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDividerOfficialList;

    /**
     * The constructor is private, so bind is the only way to create an instance. Every argument
     * has already been checked for null by the time it gets here.
     */
    private ListItemFindOfficalPostOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOnePost, @NonNull Flow flowBottomInfo,
            @NonNull Flow flowBottomRight, @NonNull Flow flowComment, @NonNull Flow flowFavor,
            @NonNull Group groupOfficialPost, @NonNull AppCompatImageView ivComment,
            @NonNull AppCompatImageView ivFavor, @NonNull ShapeableImageView ivOfficialOneBg,
            @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
            @NonNull TextView tvOfficialOneTitle, @NonNull TextView tvTime,
            @NonNull View vDividerOfficialList) {
        this.rootView = rootView;
        this.clOnePost = clOnePost;
        this.flowBottomInfo = flowBottomInfo;
        this.flowBottomRight = flowBottomRight;
        this.flowComment = flowComment;
        this.flowFavor = flowFavor;
        this.groupOfficialPost = groupOfficialPost;
        this.ivComment = ivComment;
        this.ivFavor = ivFavor;
        this.ivOfficialOneBg = ivOfficialOneBg;
        this.tvCommentNum = tvCommentNum;
        this.tvFavorNum = tvFavorNum;
        this.tvOfficialOneTitle = tvOfficialOneTitle;
        this.tvTime = tvTime;
        this.vDividerOfficialList = vDividerOfficialList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFindOfficalPostOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemFindOfficalPostOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated with attach set to false. If true were passed, inflate would return
        // the parent instead of the item root, and bind would then search and cast the wrong view.
        // The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.list_item_find_offical_post_one, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true. The one-argument
            // overload passes null with false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFindOfficalPostOneBinding bind(@NonNull View rootView) {
        // id is set just before each lookup. When the labeled block is left early, id still holds
        // the ID of the first view that was not found.
        int id;
        missingId: {
            // No lookup is done for this field. The cast throws ClassCastException if the layout's
            // root is anything other than a ConstraintLayout.
            ConstraintLayout clOnePost = (ConstraintLayout) rootView;

            id = R.id.flow_bottom_info;
            Flow flowBottomInfo = rootView.findViewById(id);
            if (flowBottomInfo == null) {
                break missingId;
            }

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

            id = R.id.group_official_post;
            Group groupOfficialPost = rootView.findViewById(id);
            if (groupOfficialPost == null) {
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

            id = R.id.iv_official_one_bg;
            ShapeableImageView ivOfficialOneBg = rootView.findViewById(id);
            if (ivOfficialOneBg == null) {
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

            id = R.id.tv_official_one_title;
            TextView tvOfficialOneTitle = rootView.findViewById(id);
            if (tvOfficialOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_divider_official_list;
            View vDividerOfficialList = rootView.findViewById(id);
            if (vDividerOfficialList == null) {
                break missingId;
            }

            // This line runs only when all thirteen lookups have succeeded. The root is cast once
            // more here for the private rootView field.
            return new ListItemFindOfficalPostOneBinding((ConstraintLayout) rootView, clOnePost,
                    flowBottomInfo, flowBottomRight, flowComment, flowFavor, groupOfficialPost,
                    ivComment, ivFavor, ivOfficialOneBg, tvCommentNum, tvFavorNum,
                    tvOfficialOneTitle, tvTime, vDividerOfficialList);
        }
        // getResourceName turns the numeric ID into a readable name in package:type/entry form.
        // For example, a missing time label is reported as something like package:id/tv_time. Only
        // the first missing view is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
