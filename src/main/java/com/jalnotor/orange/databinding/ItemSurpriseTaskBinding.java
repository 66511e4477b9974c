/*
 * Holds typed references to the views of the item_surprise_task layout, whose root is a
 * RelativeLayout, so callers reach the icon, the progress bar and the three text views without
 * repeated lookups. Both inflate overloads create the view tree and hand it to bind. Bind resolves
 * each child by id and only then calls the private constructor, so every instance in this file is
 * built through bind. All fields are final and set once, so a binding keeps pointing at the same
 * views for as long as it lives.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: item_surprise_task
 */
public final class ItemSurpriseTaskBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it stays private and is reached through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTodo;

    private ItemSurpriseTaskBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIcon, @NonNull ProgressBar progress, @NonNull TextView tvTip,
            @NonNull TextView tvTitle, @NonNull TextView tvTodo) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.progress = progress;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTodo = tvTodo;
    }

    /**
     * Declares RelativeLayout instead of View as the return type, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and the
     * caller must add it to a container itself.
     */
    @NonNull
    public static ItemSurpriseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurpriseTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here. The addView below does the attaching, which means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_surprise_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurpriseTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Children are checked in this order and only the first missing one is reported: if both
        // tv_tip and tv_todo are absent, the message names tv_tip.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_todo;
            TextView tvTodo = rootView.findViewById(id);
            if (tvTodo == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a
            // RelativeLayout fails with ClassCastException only when all five children are
            // present.
            return new ItemSurpriseTaskBinding((RelativeLayout) rootView, imgIcon, progress, tvTip,
                    tvTitle, tvTodo);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
