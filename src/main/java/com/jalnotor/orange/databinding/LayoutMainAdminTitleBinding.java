/*
 * Binds the layout_main_admin_title layout, a RelativeLayout root with three text views: a title,
 * a subtitle and a "more" label. The inflate overloads create the view tree and pass it to bind.
 * Bind resolves tv_act_title, tv_more and tv_sub_title in that order and constructs the binding
 * only if all three exist. Fields are final, so the binding never changes after it is built.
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
 * A view binding for the layout: layout_main_admin_title
 */
public final class LayoutMainAdminTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvActTitle;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Reached only from bind, which supplies the views in the order the parameters list them.
     */
    private LayoutMainAdminTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvActTitle, @NonNull TextView tvMore, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.tvActTitle = tvActTitle;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainAdminTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainAdminTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the addView below does, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_main_admin_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainAdminTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Stops at the first missing id: if tv_more and tv_sub_title are both missing, only
        // tv_more appears in the message.
        missingId: {
            id = R.id.tv_act_title;
            TextView tvActTitle = rootView.findViewById(id);
            if (tvActTitle == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // A root of a type other than RelativeLayout fails with ClassCastException here, after
            // the three lookups have succeeded.
            return new LayoutMainAdminTitleBinding((RelativeLayout) rootView, tvActTitle, tvMore,
                    tvSubTitle);
        }
        // Converts the failing id into its package:id/entry name so the message points at the
        // exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
