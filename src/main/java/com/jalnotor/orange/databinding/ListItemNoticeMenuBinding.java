/*
 * Holds typed references to the four children of the list_item_notice_menu layout: a Flow, an icon
 * ImageView, a description TextView and a plain background View. Callers get an instance from
 * inflate, which inflates the layout and forwards its root, or from bind on a root they already
 * have. bind looks up the children in field order and builds the binding only if every one is
 * present. Otherwise it throws, naming the first missing ID.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ListItemNoticeMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Flow helper that positions the views it references. It is exposed so its
     * settings can be changed at run time.
     */
    @NonNull
    public final Flow flowMenu;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    /**
     * This field is typed as a plain View, so only View methods such as background or visibility
     * can be reached through it.
     */
    @NonNull
    public final View vIconBg;

    private ListItemNoticeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowMenu,
            @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull View vIconBg) {
        this.rootView = rootView;
        this.flowMenu = flowMenu;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.vIconBg = vIconBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNoticeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNoticeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the item root. When
        // attachToParent is true, it is added by hand next, which requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_notice_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNoticeMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its ID in id first. That way a break from the labeled block
            // carries the missing view's ID to the error path.
            id = R.id.flow_menu;
            Flow flowMenu = rootView.findViewById(id);
            if (flowMenu == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.v_icon_bg;
            View vIconBg = rootView.findViewById(id);
            if (vIconBg == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ListItemNoticeMenuBinding((ConstraintLayout) rootView, flowMenu, ivIcon,
                    tvDesc, vIconBg);
        }
        // The exception message names only the first missing view in lookup order, converted to
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
