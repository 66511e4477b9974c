/*
 * Binds the two children of the list_item_image layout: a ShapeableImageView and a
 * ListWithFullScreenJzStd. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind fails fast, with the name of
 * the first missing ID, if either child cannot be found.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.ListWithFullScreenJzStd;

public final class ListItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ListWithFullScreenJzStd videoPlayer;

    private ListItemImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivImage, @NonNull ListWithFullScreenJzStd videoPlayer) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item's own root, which bind then searches and
        // casts.
        View root = inflater.inflate(R.layout.list_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemImageBinding bind(@NonNull View rootView) {
        // The lookup order is iv_image, then video_player. If both are missing, only iv_image is
        // named in the error.
        int id;
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.video_player;
            ListWithFullScreenJzStd videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Both children were found by this point. The root itself must be a ConstraintLayout,
            // or the cast throws.
            return new ListItemImageBinding((ConstraintLayout) rootView, ivImage, videoPlayer);
        }
        // getResourceName turns the integer ID held in id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
