/*
 * Gives typed access to the list_item_photo_two_size layout: a ConstraintLayout root holding one
 * Flow helper and two ImageFilterView images. The inflate methods build that tree and pass it to
 * bind, which resolves all three views or throws, naming the first missing ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemPhotoTwoSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flowHorizontal;

    @NonNull
    public final ImageFilterView ivOne;

    @NonNull
    public final ImageFilterView ivTwo;

    /**
     * Private so each binding is built only from views that bind has already found.
     */
    private ListItemPhotoTwoSizeBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Flow flowHorizontal, @NonNull ImageFilterView ivOne, @NonNull ImageFilterView ivTwo) {
        this.rootView = rootView;
        this.flowHorizontal = flowHorizontal;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoTwoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPhotoTwoSizeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater only borrows parent for layout params, and
        // attaching happens below. So parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_photo_two_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoTwoSizeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Checks run flow_horizontal, iv_one, iv_two. With both images absent, the message names
        // iv_one, because the first break stops the search.
        missingId:
        {
            id = R.id.flow_horizontal;
            Flow flowHorizontal = rootView.findViewById(id);
            if (flowHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageFilterView ivOne = rootView.findViewById(id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageFilterView ivTwo = rootView.findViewById(id);
            if (ivTwo == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new ListItemPhotoTwoSizeBinding((ConstraintLayout) rootView, flowHorizontal, ivOne,
                    ivTwo);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
