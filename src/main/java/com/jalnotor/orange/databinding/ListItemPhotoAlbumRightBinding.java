/*
 * Gives typed access to the views of the list_item_photo_album_right layout: a ConstraintLayout
 * root with two Flow helpers and three ImageFilterView photos. Both inflate methods create the
 * tree and hand it to bind. bind looks up each view once and throws a NullPointerException naming
 * the first ID it cannot find, so callers never hold a half-filled binding.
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

public final class ListItemPhotoAlbumRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flowHorizontal;

    @NonNull
    public final Flow flowVertical;

    @NonNull
    public final ImageFilterView ivRightBigPhoto;

    @NonNull
    public final ImageFilterView ivRightBottom;

    @NonNull
    public final ImageFilterView ivRightTop;

    /**
     * Private so every instance passes through the null checks in bind.
     */
    private ListItemPhotoAlbumRightBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Flow flowHorizontal, @NonNull Flow flowVertical, @NonNull ImageFilterView ivRightBigPhoto,
                                           @NonNull ImageFilterView ivRightBottom, @NonNull ImageFilterView ivRightTop) {
        this.rootView = rootView;
        this.flowHorizontal = flowHorizontal;
        this.flowVertical = flowVertical;
        this.ivRightBigPhoto = ivRightBigPhoto;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoAlbumRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPhotoAlbumRightBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build matching layout params. Attaching is left to the
        // step below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_photo_album_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoAlbumRightBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block with id still set to the failing ID. Lookups
        // run in this order, so if flow_vertical and iv_right_top are both absent, only
        // flow_vertical is reported.
        missingId:
        {
            id = R.id.flow_horizontal;
            Flow flowHorizontal = rootView.findViewById(id);
            if (flowHorizontal == null) {
                break missingId;
            }

            id = R.id.flow_vertical;
            Flow flowVertical = rootView.findViewById(id);
            if (flowVertical == null) {
                break missingId;
            }

            id = R.id.iv_right_big_photo;
            ImageFilterView ivRightBigPhoto = rootView.findViewById(id);
            if (ivRightBigPhoto == null) {
                break missingId;
            }

            id = R.id.iv_right_bottom;
            ImageFilterView ivRightBottom = rootView.findViewById(id);
            if (ivRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_right_top;
            ImageFilterView ivRightTop = rootView.findViewById(id);
            if (ivRightTop == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ListItemPhotoAlbumRightBinding((ConstraintLayout) rootView, flowHorizontal,
                    flowVertical, ivRightBigPhoto, ivRightBottom, ivRightTop);
        }
        // getResourceName gives the full package:type/entry name, so the message names the ID as
        // written in the layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
