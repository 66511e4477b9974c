/*
 * Gives typed access to the three children of the list_item_office_post_outline_info layout: two
 * ShapeableImageViews and a title TextView. The inflate overloads create the item unattached,
 * attach it to the parent if asked, and call bind. bind finds each child in order and either
 * builds the binding or throws, naming the first ID it could not find.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnotor.orange.R;

public final class ListItemOfficePostOutlineInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both image fields are ShapeableImageView, so shape and corner settings can be changed from
     * code on either one.
     */
    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final ShapeableImageView vBg;

    private ListItemOfficePostOutlineInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBg, @NonNull TextView tvContentTitle,
            @NonNull ShapeableImageView vBg) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvContentTitle = tvContentTitle;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOfficePostOutlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemOfficePostOutlineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns this item's root. The manual addView
        // below handles attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_office_post_outline_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOfficePostOutlineInfoBinding bind(@NonNull View rootView) {
        // id tracks the lookup currently running, so leaving the labeled block early keeps the ID
        // of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ShapeableImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = rootView.findViewById(id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.v_bg;
            ShapeableImageView vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ListItemOfficePostOutlineInfoBinding((ConstraintLayout) rootView, ivBg,
                    tvContentTitle, vBg);
        }
        // getResourceName turns the stored integer into a readable resource name for the exception
        // text. Only the first absent view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
