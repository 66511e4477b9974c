/*
 * Binds the item_vote_publish layout, a RelativeLayout root with a delete image, an inner
 * RelativeLayout and a text view. Both inflate overloads end in bind, which looks up the three
 * children by id in order. When all are found, bind builds the binding through the private
 * constructor; otherwise it throws with the name of the first missing id.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;

/**
 * A view binding for the layout: item_vote_publish
 */
public final class ItemVotePublishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDeleteVote;

    /**
     * An inner RelativeLayout located by id under the root; it is separate from rootView, which
     * getRoot exposes.
     */
    @NonNull
    public final RelativeLayout rlToupiao;

    @NonNull
    public final TextView tvToupiao;

    private ItemVotePublishBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDeleteVote, @NonNull RelativeLayout rlToupiao,
            @NonNull TextView tvToupiao) {
        this.rootView = rootView;
        this.imgDeleteVote = imgDeleteVote;
        this.rlToupiao = rlToupiao;
        this.tvToupiao = tvToupiao;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVotePublishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached and the caller adds it wherever it
        // is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVotePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach even when asked; the explicit addView below does, so
        // attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.item_vote_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVotePublishBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        // Checks run in this order and stop at the first miss: if img_delete_vote and tv_toupiao
        // are both missing, the message names img_delete_vote.
        missingId: {
            id = R.id.img_delete_vote;
            ImageView imgDeleteVote = rootView.findViewById(id);
            if (imgDeleteVote == null) {
                break missingId;
            }

            id = R.id.rl_toupiao;
            RelativeLayout rlToupiao = rootView.findViewById(id);
            if (rlToupiao == null) {
                break missingId;
            }

            id = R.id.tv_toupiao;
            TextView tvToupiao = rootView.findViewById(id);
            if (tvToupiao == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a non-RelativeLayout root shows up
            // as ClassCastException only when every child exists.
            return new ItemVotePublishBinding((RelativeLayout) rootView, imgDeleteVote, rlToupiao,
                    tvToupiao);
        }
        // getResourceName gives the full package:id/entry form of the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
