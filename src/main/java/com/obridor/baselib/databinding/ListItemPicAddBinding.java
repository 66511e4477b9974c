/*
 * Binds the add-picture tile, a FrameLayout root with an AppCompatImageView. The root itself is
 * also exposed as flAdd, so the whole tile and the root are the same view. Either inflate overload
 * ends in bind. bind casts the root, then looks up iv_add, and throws a NullPointerException
 * naming iv_add if that view is absent.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/list_item_pic_add.xml}.
 */
public final class ListItemPicAddBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field view -- flAdd.
     */
    @NonNull
    public final FrameLayout flAdd;

    /**
     * Field view -- ivAdd.
     */
    @NonNull
    public final AppCompatImageView ivAdd;

    /**
     * flAdd and rootView receive the same object from bind.
     */
    private ListItemPicAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd,
            @NonNull AppCompatImageView ivAdd) {
        this.rootView = rootView;
        this.flAdd = flAdd;
        this.ivAdd = ivAdd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPicAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not given layout params by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemPicAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because the inflater never attaches. addView
        // attaches when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_pic_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPicAddBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even before iv_add is searched.
        FrameLayout flAdd = (FrameLayout) rootView;

        // Kept outside the block so the error path knows which id failed.
        int id;
        missingId: {
            id = R.id.iv_add;
            AppCompatImageView ivAdd = rootView.findViewById(id);
            // Breaking out on null sends control to the exception instead of building a binding
            // with a null ivAdd.
            if (ivAdd == null) {
                break missingId;
            }

            return new ListItemPicAddBinding((FrameLayout) rootView, flAdd, ivAdd);
        }
        // Only reached when iv_add was not found; the resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
