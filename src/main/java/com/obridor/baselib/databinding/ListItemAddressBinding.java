/*
 * Binds one row of an address list, a ConstraintLayout holding a single TextView for the address
 * name. The inflate overloads inflate the row and pass its root to bind, and bind can also wrap a
 * row that has already been inflated. bind fails with a NullPointerException naming
 * tv_address_name if that view is absent.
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
 * {@link ViewBinding} implementation for {@code layout/list_item_address.xml}.
 */
public final class ListItemAddressBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field view -- tvAddressName.
     */
    @NonNull
    public final TextView tvAddressName;

    /**
     * Private, and called only by bind after tvAddressName has been found.
     */
    private ListItemAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAddressName) {
        this.rootView = rootView;
        this.tvAddressName = tvAddressName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the row's root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // For a list row the parent is usually given here so its layout params apply, while
        // attaching stays false. If attachToParent is true, parent must not be null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.list_item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAddressBinding bind(@NonNull View rootView) {
        // Keeps the looked-up id available to the error path after the block.
        int id;
        missingId: {
            id = R.id.tv_address_name;
            TextView tvAddressName = rootView.findViewById(id);
            // A null result breaks out to the exception below instead of building a binding with a
            // null field.
            if (tvAddressName == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a ConstraintLayout.
            return new ListItemAddressBinding((ConstraintLayout) rootView, tvAddressName);
        }
        // Turns the numeric id into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
