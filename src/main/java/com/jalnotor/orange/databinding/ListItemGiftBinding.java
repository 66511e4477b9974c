/*
 * Gives typed access to the children of the list_item_gift layout: an open button, a divider, two
 * Flow helpers, an image, a Space and two time labels. The inflate overloads create the tree and
 * delegate to bind. bind resolves the eight required children in a fixed order and throws as soon
 * as one is absent, so every field of a returned binding is set. The layout root is expected to be
 * a ConstraintLayout.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;

public final class ListItemGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnOpen;

    @NonNull
    public final View divider;

    @NonNull
    public final Flow flowRight;

    @NonNull
    public final Flow flowTime;

    @NonNull
    public final ShapeableImageView ivGift;

    /**
     * A Space only takes up room and draws nothing. It is bound like the other children, so its
     * size can be changed from code.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTimer;

    private ListItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOpen,
            @NonNull View divider, @NonNull Flow flowRight, @NonNull Flow flowTime,
            @NonNull ShapeableImageView ivGift, @NonNull Space space, @NonNull TextView tvTime,
            @NonNull TextView tvTimeTimer) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.divider = divider;
        this.flowRight = flowRight;
        this.flowTime = flowTime;
        this.ivGift = ivGift;
        this.space = space;
        this.tvTime = tvTime;
        this.tvTimeTimer = tvTimeTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the item root rather than the parent.
        // Attaching is done in the next step instead.
        View root = inflater.inflate(R.layout.list_item_gift, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null. The shorter overload always
            // passes false, so it skips this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemGiftBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress. Breaking out of the block after a
        // failed lookup therefore leaves the missing ID ready for the error message.
        int id;
        missingId: {
            id = R.id.btn_open;
            TextView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.flow_right;
            Flow flowRight = rootView.findViewById(id);
            if (flowRight == null) {
                break missingId;
            }

            id = R.id.flow_time;
            Flow flowTime = rootView.findViewById(id);
            if (flowTime == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ShapeableImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_timer;
            TextView tvTimeTimer = rootView.findViewById(id);
            if (tvTimeTimer == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ListItemGiftBinding((ConstraintLayout) rootView, btnOpen, divider, flowRight,
                    flowTime, ivGift, space, tvTime, tvTimeTimer);
        }
        // The thrown message gives the resource name of the first absent view, not its raw integer
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
