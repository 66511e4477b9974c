/*
 * Binds the text tab layout, a LinearLayout root with one TextView, so callers can set the tab
 * text through tvTag. Either inflate overload ends in bind. bind looks up tv_tag under the root
 * and either returns a binding or throws a NullPointerException that names the missing id.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_texttab.xml}.
 */
public final class LayoutTexttabBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field view -- tvTag.
     */
    @NonNull
    public final TextView tvTag;

    /**
     * Private, so instances only come from bind with a tvTag that has already been found.
     */
    private LayoutTexttabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTexttabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent gives layout params, and addView attaches only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_texttab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTexttabBinding bind(@NonNull View rootView) {
        // Set before the lookup so the failure path can name the id.
        int id;
        missingId: {
            id = R.id.tv_tag;
            // findViewById searches the root and its descendants, and it returns null when no view
            // has the id.
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new LayoutTexttabBinding((LinearLayout) rootView, tvTag);
        }
        // Only reached when tv_tag was not found; the resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
