/*
 * Binds the layout_pop_post_detail layout: a RelativeLayout root with five text views and four
 * views typed as plain View. An inflate overload builds the tree and calls bind. Bind performs
 * nine lookups in a fixed order, text views first and then v1 to v4. It returns a complete binding
 * through the private constructor, or throws NullPointerException naming the first id it could not
 * find. All ten fields are final and set once.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: layout_pop_post_detail
 */
public final class LayoutPopPostDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvCancelBest;

    @NonNull
    public final TextView tvCancelTop;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTop;

    /**
     * Typed as plain View, so the layout may declare any view class under this id and bind does
     * not cast it. The same holds for v2, v3 and v4.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    /**
     * Ten parameters in bind's lookup order; bind is the only caller, so the order must stay in
     * step with that call.
     */
    private LayoutPopPostDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvBest, @NonNull TextView tvCancelBest,
            @NonNull TextView tvCancelTop, @NonNull TextView tvDelete, @NonNull TextView tvTop,
            @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4) {
        this.rootView = rootView;
        this.tvBest = tvBest;
        this.tvCancelBest = tvCancelBest;
        this.tvCancelTop = tvCancelTop;
        this.tvDelete = tvDelete;
        this.tvTop = tvTop;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopPostDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is requested; the addView below attaches the
        // root and needs parent to be non-null in that case.
        View root = inflater.inflate(R.layout.layout_pop_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopPostDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // The nine lookups run in this order and the block exits at the first miss. For example,
        // if tv_delete and v3 are both absent, the exit happens at tv_delete, and v1 through v4
        // are never searched.
        missingId: {
            id = R.id.tv_best;
            TextView tvBest = rootView.findViewById(id);
            if (tvBest == null) {
                break missingId;
            }

            id = R.id.tv_cancel_best;
            TextView tvCancelBest = rootView.findViewById(id);
            if (tvCancelBest == null) {
                break missingId;
            }

            id = R.id.tv_cancel_top;
            TextView tvCancelTop = rootView.findViewById(id);
            if (tvCancelTop == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // From here on the lookups use the View type, so any view class with this id passes as
            // long as one is found.
            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a RelativeLayout throws
            // ClassCastException only when all nine children exist.
            return new LayoutPopPostDetailBinding((RelativeLayout) rootView, tvBest,
                    tvCancelBest, tvCancelTop, tvDelete, tvTop, v1, v2, v3, v4);
        }
        // getResourceName turns the id that caused the break into its package:id/entry form,
        // giving a message like "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
