/*
 * Gives typed access to the list_item_photo_one_size layout, a ConstraintLayout root with a single
 * ImageFilterView. inflate creates the tree, and bind checks that the image is present before
 * wrapping it.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemPhotoOneSizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivOnlyOne;

    private ListItemPhotoOneSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView ivOnlyOne) {
        this.rootView = rootView;
        this.ivOnlyOne = ivOnlyOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoOneSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params, so its XML width and height take effect
        // only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPhotoOneSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The addView below does the attaching and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_photo_one_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoOneSizeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // With one lookup, the only way to reach the error code below is a missing iv_only_one.
        missingId: {
            id = R.id.iv_only_one;
            ImageFilterView ivOnlyOne = rootView.findViewById(id);
            if (ivOnlyOne == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ListItemPhotoOneSizeBinding((ConstraintLayout) rootView, ivOnlyOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
