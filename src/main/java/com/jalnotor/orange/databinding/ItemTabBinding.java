/*
 * Binds the item_tab layout, a RelativeLayout root holding an image view and a text view, into one
 * object. Both inflate overloads pass into bind, which looks up the two children and builds the
 * instance through the private constructor. The result is stored in final fields, and getRoot
 * returns the root as a RelativeLayout.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: item_tab
 */
public final class ItemTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text1;

    private ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.icon = icon;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent, so it is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching is done by the explicit addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // Looks up the platform ids android.R.id.icon and android.R.id.text1 rather than app
            // ids, so the layout must declare them as @android:id/icon and @android:id/text1 or
            // bind throws.
            id = android.R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            return new ItemTabBinding((RelativeLayout) rootView, icon, text1);
        }
        // Since both ids belong to the platform, the resolved name here falls in the android
        // package, not the app package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
