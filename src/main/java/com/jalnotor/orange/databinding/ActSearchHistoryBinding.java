/*
 * Binds the act_search_history layout, whose root is a ConstraintLayout. Both inflate methods
 * route through bind, which finds every required id under the root in a fixed order: img_delete,
 * rv_history and rv_hot, then the search bar, the status bar and two text views. The first id that
 * is not found ends the lookups and is reported in a NullPointerException; otherwise all views go
 * to the private constructor. The search entry is an included layout and is exposed as a
 * LayoutSearchTopBinding, the same binding type that ActSearchBinding uses.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.FlowLayout;
import com.obridor.baselib.widget.immersion.StatusBarView;

public final class ActSearchHistoryBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one, or a
     * ClassCastException follows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView imgDelete;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final FlowLayout rvHot;

    /**
     * Nested binding for the included search bar; it is built as soon as the search view is found.
     */
    @NonNull
    public final LayoutSearchTopBinding search;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    private ActSearchHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView imgDelete, @NonNull RecyclerView rvHistory,
            @NonNull FlowLayout rvHot, @NonNull LayoutSearchTopBinding search,
            @NonNull StatusBarView statusBar, @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.search = search;
        this.statusBar = statusBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps it from attaching; when attachToParent is true, addView
     * attaches the root afterwards, so parent must then be non-null.
     */
    @NonNull
    public static ActSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each failed lookup breaks out with id still set to that lookup's id, which the
            // message after the block turns into a resource name.
            id = R.id.img_delete;
            TextView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            FlowLayout rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.search;
            View search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            LayoutSearchTopBinding binding_search = LayoutSearchTopBinding.bind(search);

            id = R.id.status_bar;
            StatusBarView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; imgDelete, tv1 and tv2 are all
            // TextViews, so a swap among them would still compile.
            return new ActSearchHistoryBinding((ConstraintLayout) rootView, imgDelete, rvHistory,
                    rvHot, binding_search, statusBar, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
