/*
 * Binds the act_replay_comment layout, whose single required view is the edComment text field
 * under a LinearLayout root. Both inflate methods end in bind, which finds the field by id or
 * throws a NullPointerException naming the missing id, and otherwise builds the binding.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

public final class ActReplayCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edComment;

    private ActReplayCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText edComment) {
        this.rootView = rootView;
        this.edComment = edComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the inflated root is added to parent by addView, so parent must
     * not be null in that case; with false, the root is returned unattached.
     */
    @NonNull
    public static ActReplayCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_replay_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActReplayCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ed_comment;
            EditText edComment = rootView.findViewById(id);
            if (edComment == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; a root of another
            // type fails here with a ClassCastException.
            return new ActReplayCommentBinding((LinearLayout) rootView, edComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
