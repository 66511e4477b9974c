/*
 * Binds one item of a wheel list, a ConstraintLayout with a single TextView for the item text. The
 * inflate overloads inflate the item and pass its root to bind, and bind also accepts a tree that
 * has already been inflated. bind returns a binding holding the root and tvItem, or throws a
 * NullPointerException naming tv_item if that view is absent.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/list_item_wheel.xml}.
 */
public final class ListItemWheelBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field view -- tvItem.
     */
    @NonNull
    public final TextView tvItem;

    /**
     * Private, so instances only come from bind once tvItem is known to be non-null.
     */
    private ListItemWheelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout params are left unset
        // by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, which is always told
        // false. So attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWheelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception can report it after a break.
        int id;
        missingId: {
            id = R.id.tv_item;
            // findViewById checks the root and its descendants and returns null when no view has
            // the id.
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown.
            return new ListItemWheelBinding((ConstraintLayout) rootView, tvItem);
        }
        // Converts the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
