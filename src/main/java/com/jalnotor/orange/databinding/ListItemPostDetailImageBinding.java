/*
 * Gives typed access to the list_item_post_detail_image layout: a ConstraintLayout root holding a
 * ShapeableImageView, a divider View and a ListWithFullScreenJzStd. Both inflate methods build
 * that tree and hand it to bind. bind requires all three to be present and throws a
 * NullPointerException naming the first absent ID.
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

public final class ListItemPostDetailImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final View vImageDivider;

    /**
     * Found with the same findViewById call as the other children, so it must be a View subclass
     * placed in the layout under the ID video_player.
     */
    @NonNull
    public final ListWithFullScreenJzStd videoPlayer;

    private ListItemPostDetailImageBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShapeableImageView ivImage, @NonNull View vImageDivider,
                                           @NonNull ListWithFullScreenJzStd videoPlayer) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.vImageDivider = vImageDivider;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPostDetailImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its layout params type here. The attach below throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.list_item_post_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPostDetailImageBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so a missing view can be reported by name.
        int id;
        // Checked in the order iv_image, v_image_divider, video_player. A break at any step leaves
        // id holding that step's ID for the message below.
        missingId:
        {
            id = R.id.iv_image;
            ShapeableImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.v_image_divider;
            View vImageDivider = rootView.findViewById(id);
            if (vImageDivider == null) {
                break missingId;
            }

            id = R.id.video_player;
            ListWithFullScreenJzStd videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ListItemPostDetailImageBinding((ConstraintLayout) rootView, ivImage,
                    vImageDivider, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
