/*
 * Binds the general empty-state layout, a ConstraintLayout with an icon, a default text and an
 * action text, to typed fields. It uses the same three view ids as the empty-comment binding but
 * inflates layout_empty_view. Either inflate overload ends in bind, which checks each child by id.
 * If one is missing, bind throws a NullPointerException with the resource name of the first
 * missing one.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_empty_view.xml}.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field view -- ivDefaultIcon.
     */
    @NonNull
    public final ImageView ivDefaultIcon;

    /**
     * Field view -- tvAction.
     */
    @NonNull
    public final TextView tvAction;

    /**
     * Field view -- tvDefaultText.
     */
    @NonNull
    public final TextView tvDefaultText;

    /**
     * Private, and reached only from bind once all three lookups have returned views.
     */
    private LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDefaultIcon, @NonNull TextView tvAction,
            @NonNull TextView tvDefaultText) {
        this.rootView = rootView;
        this.ivDefaultIcon = ivDefaultIcon;
        this.tvAction = tvAction;
        this.tvDefaultText = tvDefaultText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves the caller to add the root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, and attaching is done by addView instead. So a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it identifies the view that
        // was not found.
        int id;
        // The first null lookup breaks out. For example, a missing tv_action leaves id at
        // tv_action, and tv_default_text is never searched.
        missingId: {
            id = R.id.iv_default_icon;
            ImageView ivDefaultIcon = rootView.findViewById(id);
            if (ivDefaultIcon == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_default_text;
            TextView tvDefaultText = rootView.findViewById(id);
            if (tvDefaultText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutEmptyViewBinding((ConstraintLayout) rootView, ivDefaultIcon, tvAction,
                    tvDefaultText);
        }
        // Builds the error text from the resource name of the id that failed, for example one
        // ending in id/tv_action.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
