/*
 * Binds the item_vote_choosed layout, which unlike most item layouts has a LinearLayout root,
 * holding a progress bar and two text views. Either inflate overload builds the tree and passes it
 * to bind. Bind checks pro_bar, tv_count and tv_vote_item in that order, then constructs the
 * binding. getRoot returns the root typed as LinearLayout.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: item_vote_choosed
 */
public final class ItemVoteChoosedBinding implements ViewBinding {
    /**
     * Typed LinearLayout, matching the cast in bind; a root of any other type cannot be stored
     * here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar proBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvVoteItem;

    private ItemVoteChoosedBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar proBar,
            @NonNull TextView tvCount, @NonNull TextView tvVoteItem) {
        this.rootView = rootView;
        this.proBar = proBar;
        this.tvCount = tvCount;
        this.tvVoteItem = tvVoteItem;
    }

    /**
     * Returns LinearLayout rather than View, so LinearLayout methods such as setOrientation are
     * available without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoteChoosedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteChoosedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; the addView below does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vote_choosed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteChoosedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Only the first missing id is reported: with tv_count and tv_vote_item both absent, the
        // message names tv_count.
        missingId: {
            id = R.id.pro_bar;
            ProgressBar proBar = rootView.findViewById(id);
            if (proBar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_vote_item;
            TextView tvVoteItem = rootView.findViewById(id);
            if (tvVoteItem == null) {
                break missingId;
            }

            // A root that is not a LinearLayout, for example a RelativeLayout, throws
            // ClassCastException here, but only after all three children are found.
            return new ItemVoteChoosedBinding((LinearLayout) rootView, proBar, tvCount, tvVoteItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
