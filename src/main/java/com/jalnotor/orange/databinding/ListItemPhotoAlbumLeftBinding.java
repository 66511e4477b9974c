/*
 * Binds the five children of the list_item_photo_album_left layout: two Flow helpers and three
 * ImageFilterView photos. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind also works on a root inflated
 * elsewhere. It looks up each child by ID in a fixed order and either returns a fully filled
 * binding or throws, naming the first ID it did not find.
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

public final class ListItemPhotoAlbumLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two Flow helpers position the views they reference inside the ConstraintLayout. They are
     * exposed so the arrangement can be adjusted from code.
     */
    @NonNull
    public final Flow flowHorizontal;

    @NonNull
    public final Flow flowVertical;

    /**
     * ImageFilterView is a constraintlayout image view that adds effects such as rounded corners.
     * All three photo slots use this type.
     */
    @NonNull
    public final ImageFilterView ivLeftBigPhoto;

    @NonNull
    public final ImageFilterView ivLeftBottom;

    @NonNull
    public final ImageFilterView ivLeftTop;

    private ListItemPhotoAlbumLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow flowHorizontal, @NonNull Flow flowVertical,
            @NonNull ImageFilterView ivLeftBigPhoto, @NonNull ImageFilterView ivLeftBottom,
            @NonNull ImageFilterView ivLeftTop) {
        this.rootView = rootView;
        this.flowHorizontal = flowHorizontal;
        this.flowVertical = flowVertical;
        this.ivLeftBigPhoto = ivLeftBigPhoto;
        this.ivLeftBottom = ivLeftBottom;
        this.ivLeftTop = ivLeftTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPhotoAlbumLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPhotoAlbumLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the value returned is the item root that bind searches. If
        // attachToParent is true, the root is then added to the parent, which must not be null.
        View root = inflater.inflate(R.layout.list_item_photo_album_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPhotoAlbumLeftBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on a break it holds the ID of the first child that was
        // not found.
        int id;
        missingId: {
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

            id = R.id.iv_left_big_photo;
            ImageFilterView ivLeftBigPhoto = rootView.findViewById(id);
            if (ivLeftBigPhoto == null) {
                break missingId;
            }

            id = R.id.iv_left_bottom;
            ImageFilterView ivLeftBottom = rootView.findViewById(id);
            if (ivLeftBottom == null) {
                break missingId;
            }

            id = R.id.iv_left_top;
            ImageFilterView ivLeftTop = rootView.findViewById(id);
            if (ivLeftTop == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ListItemPhotoAlbumLeftBinding((ConstraintLayout) rootView, flowHorizontal,
                    flowVertical, ivLeftBigPhoto, ivLeftBottom, ivLeftTop);
        }
        // The message gives the full resource name of the missing child, for example
        // package:id/iv_left_top, instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
