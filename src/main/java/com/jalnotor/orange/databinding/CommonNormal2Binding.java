/*
 * Binds the common_normal_2 layout to its root ConstraintLayout and thirteen views: four Flow
 * helpers, three ImageViews, one plain View, one Switch and four TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up each id in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. All fields are final, and the
 * private constructor is reached only after every lookup is non-null.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class CommonNormal2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Flow is a ConstraintLayout helper that positions the views it references in a chain that can
     * wrap. Which views each Flow holds is set in the layout, so changing its members needs no
     * change here.
     */
    @NonNull
    public final Flow flowContainer;

    @NonNull
    public final Flow flowLeft;

    @NonNull
    public final Flow flowRight;

    @NonNull
    public final Flow flowTitle;

    @NonNull
    public final ImageView imgItemNext;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgLeft1;

    @NonNull
    public final View itemDivider;

    /**
     * Typed as the platform android.widget.Switch, so the element with this id must be that class
     * or a subclass; a switch class not derived from it fails the cast in bind.
     */
    @NonNull
    public final Switch switchItemNext;

    @NonNull
    public final TextView tvItemHint;

    @NonNull
    public final TextView tvItemNext;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Private, so instances exist only through bind, which fills every parameter with a view it
     * has already checked.
     */
    private CommonNormal2Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flowContainer,
            @NonNull Flow flowLeft, @NonNull Flow flowRight, @NonNull Flow flowTitle, @NonNull ImageView imgItemNext,
            @NonNull ImageView imgLeft, @NonNull ImageView imgLeft1, @NonNull View itemDivider,
            @NonNull Switch switchItemNext, @NonNull TextView tvItemHint, @NonNull TextView tvItemNext,
            @NonNull TextView tvItemTitle, @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.flowContainer = flowContainer;
        this.flowLeft = flowLeft;
        this.flowRight = flowRight;
        this.flowTitle = flowTitle;
        this.imgItemNext = imgItemNext;
        this.imgLeft = imgLeft;
        this.imgLeft1 = imgLeft1;
        this.itemDivider = itemDivider;
        this.switchItemNext = switchItemNext;
        this.tvItemHint = tvItemHint;
        this.tvItemNext = tvItemNext;
        this.tvItemTitle = tvItemTitle;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonNormal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNormal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the row's root, not parent; a non-null parent
        // only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.common_normal_2, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The root is added before bind, so it remains in parent if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNormal2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // Lookups run from flow_container to tv_unread_count; if img_left and tv_item_hint are
            // both missing, only img_left is reported because it is checked first.
            id = R.id.flow_container;
            // Each cast is checked at run time: a view with this id that is not a Flow throws
            // ClassCastException rather than the missing-view exception.
            Flow flowContainer = (Flow) rootView.findViewById(id);
            if (flowContainer == null) {
                break missingId;
            }

            id = R.id.flow_left;
            Flow flowLeft = (Flow) rootView.findViewById(id);
            if (flowLeft == null) {
                break missingId;
            }

            id = R.id.flow_right;
            Flow flowRight = (Flow) rootView.findViewById(id);
            if (flowRight == null) {
                break missingId;
            }

            id = R.id.flow_title;
            Flow flowTitle = (Flow) rootView.findViewById(id);
            if (flowTitle == null) {
                break missingId;
            }

            id = R.id.img_item_next;
            ImageView imgItemNext = (ImageView) rootView.findViewById(id);
            if (imgItemNext == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = (ImageView) rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_left1;
            ImageView imgLeft1 = (ImageView) rootView.findViewById(id);
            if (imgLeft1 == null) {
                break missingId;
            }

            id = R.id.item_divider;
            // itemDivider is a plain View, so any element type with this id passes; only its
            // absence fails.
            View itemDivider = rootView.findViewById(id);
            if (itemDivider == null) {
                break missingId;
            }

            id = R.id.switch_item_next;
            Switch switchItemNext = (Switch) rootView.findViewById(id);
            if (switchItemNext == null) {
                break missingId;
            }

            id = R.id.tv_item_hint;
            TextView tvItemHint = (TextView) rootView.findViewById(id);
            if (tvItemHint == null) {
                break missingId;
            }

            id = R.id.tv_item_next;
            TextView tvItemNext = (TextView) rootView.findViewById(id);
            if (tvItemNext == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = (TextView) rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = (TextView) rootView.findViewById(id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // The root cast happens only here, after all thirteen lookups, so a
            // non-ConstraintLayout root throws ClassCastException even when every id is present.
            return new CommonNormal2Binding((ConstraintLayout) rootView, flowContainer, flowLeft, flowRight, flowTitle,
                    imgItemNext, imgLeft, imgLeft1, itemDivider, switchItemNext, tvItemHint, tvItemNext, tvItemTitle,
                    tvUnreadCount);
        }
        // getResourceName returns the package:type/entry form, so if only tv_unread_count is
        // absent, the message ends in id/tv_unread_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
