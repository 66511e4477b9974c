/*
 * Binds the item_vote layout, a RelativeLayout root holding an editable text field, a delete image
 * and a number label. The inflate overloads create the tree and delegate to bind, which checks the
 * three children one after another before calling the private constructor. The binding only holds
 * references and never changes them.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: item_vote
 */
public final class ItemVoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An EditText rather than a plain TextView, so callers can read and change the typed text
     * through this field.
     */
    @NonNull
    public final EditText edVote;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView tvNum;

    private ItemVoteBinding(@NonNull RelativeLayout rootView, @NonNull EditText edVote,
            @NonNull ImageView imgDelete, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.edVote = edVote;
        this.imgDelete = imgDelete;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root unattached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params here; attaching happens in the addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Order matters for the message: if ed_vote and tv_num are both missing, the message names
        // ed_vote, because the block exits at the first missing view.
        missingId: {
            id = R.id.ed_vote;
            EditText edVote = rootView.findViewById(id);
            if (edVote == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // Casting after the lookups means a wrong root type only surfaces once all three
            // children are present.
            return new ItemVoteBinding((RelativeLayout) rootView, edVote, imgDelete, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
