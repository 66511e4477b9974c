/*
 * Binds the act_search layout: a LinearLayout root holding a search bar, a status bar view, a tab
 * strip and a view pager. bind finds each of these by id in order and throws a
 * NullPointerException naming the first id it cannot find. It builds the binding only when all of
 * them are present. The search entry is an included layout, so it is exposed as its own
 * LayoutSearchTopBinding rather than a plain view.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.orange.R;
import com.obridor.baselib.widget.immersion.StatusBarView;

public final class ActSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included search bar, created from the view found under the search id.
     */
    @NonNull
    public final LayoutSearchTopBinding search;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager vp;

    private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull LayoutSearchTopBinding search,
            @NonNull StatusBarView statusBar, @NonNull TabLayout tab, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.search = search;
        this.statusBar = statusBar;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the root is added by addView only when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.search;
            View search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }
            // This nested binding is built before the later lookups, so it is created even if
            // status_bar, tab or vp then turns out to be missing.
            LayoutSearchTopBinding binding_search = LayoutSearchTopBinding.bind(search);

            id = R.id.status_bar;
            StatusBarView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            return new ActSearchBinding((LinearLayout) rootView, binding_search, statusBar, tab, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
