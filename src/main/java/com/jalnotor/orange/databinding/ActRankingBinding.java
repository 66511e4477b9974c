/*
 * Wraps the views of the act_ranking layout in one object, so callers reach them through typed
 * fields instead of repeated findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. When all views are found, it passes
 * them to the private constructor. The title field holds a nested binding built from the view with
 * the title id, not a plain view.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obridor.baselib.databinding.LayoutCommonTitleTranslateBinding;

public final class ActRankingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given root to LinearLayout, so a layout whose
     * top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFirst;

    @NonNull
    public final ImageView imgFirstAvatar;

    @NonNull
    public final ImageView imgSecond;

    @NonNull
    public final ImageView imgSecondAvatar;

    @NonNull
    public final ImageView imgThird;

    @NonNull
    public final ImageView imgThirdAvatar;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llThird;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RelativeLayout rlFirst;

    @NonNull
    public final RelativeLayout rlSecond;

    @NonNull
    public final RelativeLayout rlThird;

    @NonNull
    public final RecyclerView rv;

    /**
     * Binding for the included title layout, built by LayoutCommonTitleTranslateBinding.bind from
     * the view found under the title id; its own child views are reached through this object.
     */
    @NonNull
    public final LayoutCommonTitleTranslateBinding title;

    @NonNull
    public final TextView tvMoneyFirst;

    @NonNull
    public final TextView tvMoneySecond;

    @NonNull
    public final TextView tvMoneyThird;

    @NonNull
    public final TextView tvNicknameFirst;

    @NonNull
    public final TextView tvNicknameSecond;

    @NonNull
    public final TextView tvNicknameThird;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this constructor, after every view has been found non-null, so each field is
     * set once and is never null afterwards.
     */
    private ActRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFirst,
            @NonNull ImageView imgFirstAvatar, @NonNull ImageView imgSecond,
            @NonNull ImageView imgSecondAvatar, @NonNull ImageView imgThird,
            @NonNull ImageView imgThirdAvatar, @NonNull LinearLayout llFirst,
            @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
            @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refresh,
            @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlSecond,
            @NonNull RelativeLayout rlThird, @NonNull RecyclerView rv,
            @NonNull LayoutCommonTitleTranslateBinding title, @NonNull TextView tvMoneyFirst,
            @NonNull TextView tvMoneySecond, @NonNull TextView tvMoneyThird,
            @NonNull TextView tvNicknameFirst, @NonNull TextView tvNicknameSecond,
            @NonNull TextView tvNicknameThird, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgFirst = imgFirst;
        this.imgFirstAvatar = imgFirstAvatar;
        this.imgSecond = imgSecond;
        this.imgSecondAvatar = imgSecondAvatar;
        this.imgThird = imgThird;
        this.imgThirdAvatar = imgThirdAvatar;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llTop = llTop;
        this.refresh = refresh;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rv = rv;
        this.title = title;
        this.tvMoneyFirst = tvMoneyFirst;
        this.tvMoneySecond = tvMoneySecond;
        this.tvMoneyThird = tvMoneyThird;
        this.tvNicknameFirst = tvNicknameFirst;
        this.tvNicknameSecond = tvNicknameSecond;
        this.tvNicknameThird = tvNicknameThird;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same root object that was handed to bind; every public view field was found
     * under it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and the caller must attach it itself.
     */
    @NonNull
    public static ActRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, but a non-null parent still supplies layout
     * params for the root. When attachToParent is true the root is added afterwards with addView,
     * so parent must then be non-null or that call throws a NullPointerException.
     */
    @NonNull
    public static ActRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top of an act_ranking tree, since the lookups search only under it and
     * the final cast needs a LinearLayout.
     */
    @NonNull
    public static ActRankingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was
        // missing.
        int id;
        // The first null lookup leaves this block, so the views after it are never searched; a
        // full success returns from inside the block, so the throw below runs only on failure.
        // Example: if the layout lacks tv_money_second, the lookups from img_first through
        // tv_money_first succeed, id becomes R.id.tv_money_second, findViewById returns null, and
        // control jumps past the block to throw with that name.
        missingId: {
            id = R.id.img_first;
            ImageView imgFirst = rootView.findViewById(id);
            if (imgFirst == null) {
                break missingId;
            }

            id = R.id.img_first_avatar;
            ImageView imgFirstAvatar = rootView.findViewById(id);
            if (imgFirstAvatar == null) {
                break missingId;
            }

            id = R.id.img_second;
            ImageView imgSecond = rootView.findViewById(id);
            if (imgSecond == null) {
                break missingId;
            }

            id = R.id.img_second_avatar;
            ImageView imgSecondAvatar = rootView.findViewById(id);
            if (imgSecondAvatar == null) {
                break missingId;
            }

            id = R.id.img_third;
            ImageView imgThird = rootView.findViewById(id);
            if (imgThird == null) {
                break missingId;
            }

            id = R.id.img_third_avatar;
            ImageView imgThirdAvatar = rootView.findViewById(id);
            if (imgThirdAvatar == null) {
                break missingId;
            }

            id = R.id.ll_first;
            LinearLayout llFirst = rootView.findViewById(id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = rootView.findViewById(id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.ll_third;
            LinearLayout llThird = rootView.findViewById(id);
            if (llThird == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rl_first;
            RelativeLayout rlFirst = rootView.findViewById(id);
            if (rlFirst == null) {
                break missingId;
            }

            id = R.id.rl_second;
            RelativeLayout rlSecond = rootView.findViewById(id);
            if (rlSecond == null) {
                break missingId;
            }

            id = R.id.rl_third;
            RelativeLayout rlThird = rootView.findViewById(id);
            if (rlThird == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title;
            // The title entry is an included layout, so it is fetched as a plain View and checked
            // for null before it is wrapped.
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it is created even when
            // a later view turns out to be missing.
            LayoutCommonTitleTranslateBinding binding_title = LayoutCommonTitleTranslateBinding.bind(title);

            id = R.id.tv_money_first;
            TextView tvMoneyFirst = rootView.findViewById(id);
            if (tvMoneyFirst == null) {
                break missingId;
            }

            id = R.id.tv_money_second;
            TextView tvMoneySecond = rootView.findViewById(id);
            if (tvMoneySecond == null) {
                break missingId;
            }

            id = R.id.tv_money_third;
            TextView tvMoneyThird = rootView.findViewById(id);
            if (tvMoneyThird == null) {
                break missingId;
            }

            id = R.id.tv_nickname_first;
            TextView tvNicknameFirst = rootView.findViewById(id);
            if (tvNicknameFirst == null) {
                break missingId;
            }

            id = R.id.tv_nickname_second;
            TextView tvNicknameSecond = rootView.findViewById(id);
            if (tvNicknameSecond == null) {
                break missingId;
            }

            id = R.id.tv_nickname_third;
            TextView tvNicknameThird = rootView.findViewById(id);
            if (tvNicknameThird == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many parameters share a
            // type, so swapping two of them would still compile but would mix up the fields.
            return new ActRankingBinding((LinearLayout) rootView, imgFirst, imgFirstAvatar,
                    imgSecond, imgSecondAvatar, imgThird, imgThirdAvatar, llFirst, llSecond,
                    llThird, llTop, refresh, rlFirst, rlSecond, rlThird, rv, binding_title,
                    tvMoneyFirst, tvMoneySecond, tvMoneyThird, tvNicknameFirst, tvNicknameSecond,
                    tvNicknameThird, tvTime);
        }
        // getResourceName gives the full name, such as "com.jalnotor.orange:id/rv", so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; any missing required view ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
