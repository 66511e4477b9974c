/*
 * Gives typed access to the nineteen child views of the list_item_post_image_five layout, whose
 * root is a ConstraintLayout. The children are four Flow helpers, one Group, eight image views and
 * six text views, one of them an ExpandableTextView. Both inflate methods build the tree and pass
 * it to bind. bind resolves every child in a fixed order and throws a NullPointerException naming
 * the first missing ID, so a binding is only ever returned complete. The object holds nothing
 * beyond these final references and the root.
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
import com.obridor.baselib.widget.expandabletextviewlibrary.ExpandableTextView;

/**
 * Every field is assigned once in the private constructor from a lookup result that bind has
 * already checked, so none is null after bind returns.
 */
public final class ListItemPostImageFiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references. It is itself a
     * View in the tree but draws nothing of its own.
     */
    @NonNull
    public final Flow flowBottomInfo;

    @NonNull
    public final Flow flowBottomRight;

    @NonNull
    public final Flow flowComment;

    @NonNull
    public final Flow flowFavor;

    /**
     * A ConstraintLayout Group: setting its visibility applies the same visibility to every view
     * it references, so those views can be shown or hidden together with one call.
     */
    @NonNull
    public final Group groupHead;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final AppCompatImageView ivFavor;

    @NonNull
    public final ShapeableImageView ivImageFive;

    @NonNull
    public final ShapeableImageView ivImageFour;

    @NonNull
    public final ShapeableImageView ivImageOne;

    /**
     * Declared as AppCompatImageView while the other four numbered images are ShapeableImageView,
     * so only AppCompatImageView methods are reachable through this field without a cast.
     */
    @NonNull
    public final AppCompatImageView ivImageThree;

    @NonNull
    public final ShapeableImageView ivImageTwo;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvFavorNum;

    @NonNull
    public final TextView tvNickname;

    /**
     * The element with ID tv_post_content must be an ExpandableTextView or a subclass; otherwise
     * the implicit cast in bind throws ClassCastException before the null check runs.
     */
    @NonNull
    public final ExpandableTextView tvPostContent;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters come in the same order bind finds the views. Many share a type, so swapping two
     * ShapeableImageView or TextView arguments would still compile and would silently attach each
     * field to the wrong view.
     */
    private ListItemPostImageFiveBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Flow flowBottomInfo, @NonNull Flow flowBottomRight, @NonNull Flow flowComment,
                                         @NonNull Flow flowFavor, @NonNull Group groupHead, @NonNull ShapeableImageView ivAvatar,
                                         @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivFavor,
                                         @NonNull ShapeableImageView ivImageFive, @NonNull ShapeableImageView ivImageFour,
                                         @NonNull ShapeableImageView ivImageOne, @NonNull AppCompatImageView ivImageThree,
                                         @NonNull ShapeableImageView ivImageTwo, @NonNull TextView tvAttention,
                                         @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum, @NonNull TextView tvNickname,
                                         @NonNull ExpandableTextView tvPostContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.flowBottomInfo = flowBottomInfo;
        this.flowBottomRight = flowBottomRight;
        this.flowComment = flowComment;
        this.flowFavor = flowFavor;
        this.groupHead = groupHead;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivComment;
        this.ivFavor = ivFavor;
        this.ivImageFive = ivImageFive;
        this.ivImageFour = ivImageFour;
        this.ivImageOne = ivImageOne;
        this.ivImageThree = ivImageThree;
        this.ivImageTwo = ivImageTwo;
        this.tvAttention = tvAttention;
        this.tvCommentNum = tvCommentNum;
        this.tvFavorNum = tvFavorNum;
        this.tvNickname = tvNickname;
        this.tvPostContent = tvPostContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPostImageFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout_width and layout_height are not turned into
        // layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPostImageFiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends only its layout params type to the inflater. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_post_image_five, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPostImageFiveBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Lookups follow the alphabetical order of the IDs, and a break leaves id on the failing
        // one. For example, if iv_image_four and tv_time are both missing, iv_image_four is
        // reported and tv_time is never searched for.
        missingId:
        {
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

            id = R.id.group_head;
            // Group is a ConstraintLayout helper and still a View, so findViewById finds it like
            // any other child.
            Group groupHead = rootView.findViewById(id);
            if (groupHead == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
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

            id = R.id.iv_image_five;
            ShapeableImageView ivImageFive = rootView.findViewById(id);
            if (ivImageFive == null) {
                break missingId;
            }

            id = R.id.iv_image_four;
            ShapeableImageView ivImageFour = rootView.findViewById(id);
            if (ivImageFour == null) {
                break missingId;
            }

            id = R.id.iv_image_one;
            ShapeableImageView ivImageOne = rootView.findViewById(id);
            if (ivImageOne == null) {
                break missingId;
            }

            id = R.id.iv_image_three;
            AppCompatImageView ivImageThree = rootView.findViewById(id);
            if (ivImageThree == null) {
                break missingId;
            }

            id = R.id.iv_image_two;
            ShapeableImageView ivImageTwo = rootView.findViewById(id);
            if (ivImageTwo == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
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

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_post_content;
            ExpandableTextView tvPostContent = rootView.findViewById(id);
            if (tvPostContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root. The argument order must match the
            // constructor's, because a swap between same-typed views would go unnoticed by the
            // compiler.
            return new ListItemPostImageFiveBinding((ConstraintLayout) rootView, flowBottomInfo,
                    flowBottomRight, flowComment, flowFavor, groupHead, ivAvatar, ivComment, ivFavor,
                    ivImageFive, ivImageFour, ivImageOne, ivImageThree, ivImageTwo, tvAttention,
                    tvCommentNum, tvFavorNum, tvNickname, tvPostContent, tvTime);
        }
        // The message joins the fixed prefix with the full resource name. For example, a missing
        // tv_time is reported with its package-qualified name ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
