/*
 * Binds the swipe-back base layout, whose root is itself a SwipeBackLayout and is exposed both as
 * the root and as the swipe field. No child lookup takes place: bind only rejects a null root and
 * casts it.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;
import com.obridor.baselib.widget.swipback.SwipeBackLayout;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_swipeback_base.xml}.
 */
public final class LayoutSwipebackBaseBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final SwipeBackLayout rootView;

    /**
     * Field view -- swipe.
     */
    @NonNull
    public final SwipeBackLayout swipe;

    /**
     * bind passes the same object for both arguments, so getRoot() and swipe refer to one view.
     */
    private LayoutSwipebackBaseBinding(@NonNull SwipeBackLayout rootView,
            @NonNull SwipeBackLayout swipe) {
        this.rootView = rootView;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwipebackBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is left free for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwipebackBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params. addView attaches when requested, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_swipeback_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwipebackBaseBinding bind(@NonNull View rootView) {
        // Java lets null pass a cast, so without this check a null root would yield a binding
        // whose views are null. The message is simply "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a SwipeBackLayout.
        SwipeBackLayout swipe = (SwipeBackLayout) rootView;

        return new LayoutSwipebackBaseBinding((SwipeBackLayout) rootView, swipe);
    }
}
