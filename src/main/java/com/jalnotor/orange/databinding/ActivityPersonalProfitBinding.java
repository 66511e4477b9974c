/*
 * Binds the activity_personal_profit layout to its root ConstraintLayout, a HeadTitleView, a
 * TabLayout and a ViewPager2. bind looks these up in that order after inflate builds the tree. It
 * throws, naming the first missing id, if any is absent. Nothing here links the tabs to the pager;
 * the fields only expose the views.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActivityPersonalProfitBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeadTitleView headView;

    /**
     * Must be the Material TabLayout or a subclass; a view of another type with this id makes the
     * cast in bind throw ClassCastException.
     */
    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 vpContainer;

    private ActivityPersonalProfitBinding(@NonNull ConstraintLayout rootView, @NonNull HeadTitleView headView,
            @NonNull TabLayout tab, @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.headView = headView;
        this.tab = tab;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the root; with attachToParent true, a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_personal_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalProfitBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.head_view;
            HeadTitleView headView = (HeadTitleView) rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = (TabLayout) rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = (ViewPager2) rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root is cast here, so a
            // non-ConstraintLayout root fails with ClassCastException.
            return new ActivityPersonalProfitBinding((ConstraintLayout) rootView, headView, tab, vpContainer);
        }
        // If head_view and tab are both missing, id still holds head_view's value, so that is the
        // name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
