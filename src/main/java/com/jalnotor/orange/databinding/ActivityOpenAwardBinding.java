/*
 * Binds the activity_open_award layout to its root ConstraintLayout and ten views looked up by id.
 * inflate builds the tree and hands the root to bind. bind checks each id in a fixed order and
 * either passes all the views to the private constructor or throws, naming the first absent id.
 * clContainerOut is never looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActivityOpenAwardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOpen;

    /**
     * This is the same object as rootView. bind sets it from a cast of the root, not from
     * findViewById, so it has no missing-id check.
     */
    @NonNull
    public final ConstraintLayout clContainerOut;

    /**
     * Found by cl_root; findViewById also matches the root itself, so this is the root only if the
     * root carries that id, and otherwise a nested ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final HeadTitleView headView;

    @NonNull
    public final AppCompatImageView ivCenter;

    @NonNull
    public final ImageView ivTopCar;

    @NonNull
    public final TextView tvChanceGetGift;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final NestedScrollView vBg;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vWord;

    /**
     * rootView and clContainerOut are separate parameters, but bind passes the same view for both.
     */
    private ActivityOpenAwardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
            @NonNull ConstraintLayout clContainerOut, @NonNull ConstraintLayout clRoot,
            @NonNull HeadTitleView headView, @NonNull AppCompatImageView ivCenter, @NonNull ImageView ivTopCar,
            @NonNull TextView tvChanceGetGift, @NonNull TextView tvRank, @NonNull NestedScrollView vBg,
            @NonNull View vBottom, @NonNull View vWord) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.clContainerOut = clContainerOut;
        this.clRoot = clRoot;
        this.headView = headView;
        this.ivCenter = ivCenter;
        this.ivTopCar = ivTopCar;
        this.tvChanceGetGift = tvChanceGetGift;
        this.tvRank = tvRank;
        this.vBg = vBg;
        this.vBottom = vBottom;
        this.vWord = vWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated root, not parent; a non-null
        // parent only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_open_award, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException. The root is added before bind runs, so it stays in parent even if
        // bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenAwardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // btn_open is checked first, so if it and v_word are both absent, the message names
            // btn_open.
            id = R.id.btn_open;
            Button btnOpen = (Button) rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups. If btn_open exists but the root is not
            // a ConstraintLayout, ClassCastException is thrown here, even when every later id is
            // present.
            ConstraintLayout clContainerOut = (ConstraintLayout) rootView;

            id = R.id.cl_root;
            ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadTitleView headView = (HeadTitleView) rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_center;
            AppCompatImageView ivCenter = (AppCompatImageView) rootView.findViewById(id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_top_car;
            ImageView ivTopCar = (ImageView) rootView.findViewById(id);
            if (ivTopCar == null) {
                break missingId;
            }

            id = R.id.tv_chance_get_gift;
            TextView tvChanceGetGift = (TextView) rootView.findViewById(id);
            if (tvChanceGetGift == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = (TextView) rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.v_bg;
            NestedScrollView vBg = (NestedScrollView) rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_word;
            View vWord = rootView.findViewById(id);
            if (vWord == null) {
                break missingId;
            }

            return new ActivityOpenAwardBinding((ConstraintLayout) rootView, btnOpen, clContainerOut, clRoot,
                    headView, ivCenter, ivTopCar, tvChanceGetGift, tvRank, vBg, vBottom, vWord);
        }
        // id holds the last value assigned before the break. The clContainerOut step does not
        // assign id, so that field can never be the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
