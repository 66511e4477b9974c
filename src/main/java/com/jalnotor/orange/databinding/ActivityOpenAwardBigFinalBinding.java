/*
 * Binds the activity_open_award_big_final layout to typed, non-null references for its root
 * ConstraintLayout and 21 views found under it. Instances come only from the static methods:
 * inflate builds the view tree and passes its root to bind. bind looks up each id in a fixed
 * order. It then either passes every view to the private constructor or throws, naming the first
 * id it could not find. Every field is final, so the references never change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActivityOpenAwardBigFinalBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a
     * layout whose root element is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOpen;

    /**
     * Group is a ConstraintLayout helper that sets the visibility of the views it references, so
     * toggling groupNotOpen or groupResult shows or hides a whole set at once. The members of each
     * set are listed in the layout, not here.
     */
    @NonNull
    public final Group groupNotOpen;

    @NonNull
    public final Group groupResult;

    @NonNull
    public final HeadTitleView headView;

    /**
     * Typed as AppCompatImageView, so the element with this id must be that class or a subclass,
     * or the cast in bind throws.
     */
    @NonNull
    public final AppCompatImageView ivCenter;

    @NonNull
    public final ImageView ivTopCar;

    @NonNull
    public final TextView tvOpenResult;

    @NonNull
    public final TextView tvOpenResultDesc;

    @NonNull
    public final TextView tvPrizeDesc;

    @NonNull
    public final TextView tvPrizeTitle;

    @NonNull
    public final TextView tvWinAwardName;

    @NonNull
    public final TextView tvWinManDesc;

    @NonNull
    public final NestedScrollView vBg;

    @NonNull
    public final View vBgTopResult;

    @NonNull
    public final View vBtnBottomContact;

    @NonNull
    public final View vCenterFrame;

    @NonNull
    public final View vCenterResultNotice;

    @NonNull
    public final View vFinalAward;

    @NonNull
    public final View vFinalAwardContainer;

    /**
     * Unlike the v-named fields typed as View, this one is cast to ImageView in bind, so its
     * element must be an ImageView or subclass.
     */
    @NonNull
    public final ImageView vOpenResult;

    @NonNull
    public final View vTopTitle;

    private ActivityOpenAwardBigFinalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
            @NonNull Group groupNotOpen, @NonNull Group groupResult, @NonNull HeadTitleView headView,
            @NonNull AppCompatImageView ivCenter, @NonNull ImageView ivTopCar, @NonNull TextView tvOpenResult,
            @NonNull TextView tvOpenResultDesc, @NonNull TextView tvPrizeDesc, @NonNull TextView tvPrizeTitle,
            @NonNull TextView tvWinAwardName, @NonNull TextView tvWinManDesc, @NonNull NestedScrollView vBg,
            @NonNull View vBgTopResult, @NonNull View vBtnBottomContact, @NonNull View vCenterFrame,
            @NonNull View vCenterResultNotice, @NonNull View vFinalAward, @NonNull View vFinalAwardContainer,
            @NonNull ImageView vOpenResult, @NonNull View vTopTitle) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.groupNotOpen = groupNotOpen;
        this.groupResult = groupResult;
        this.headView = headView;
        this.ivCenter = ivCenter;
        this.ivTopCar = ivTopCar;
        this.tvOpenResult = tvOpenResult;
        this.tvOpenResultDesc = tvOpenResultDesc;
        this.tvPrizeDesc = tvPrizeDesc;
        this.tvPrizeTitle = tvPrizeTitle;
        this.tvWinAwardName = tvWinAwardName;
        this.tvWinManDesc = tvWinManDesc;
        this.vBg = vBg;
        this.vBgTopResult = vBgTopResult;
        this.vBtnBottomContact = vBtnBottomContact;
        this.vCenterFrame = vCenterFrame;
        this.vCenterResultNotice = vCenterResultNotice;
        this.vFinalAward = vFinalAward;
        this.vFinalAwardContainer = vFinalAwardContainer;
        this.vOpenResult = vOpenResult;
        this.vTopTitle = vTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout object that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityOpenAwardBigFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so LayoutInflater does not turn the root element's layout_
        // attributes into LayoutParams; whatever later adds the root must supply its own.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOpenAwardBigFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching, so inflate returns the inflated root
        // rather than parent, which is the view bind needs. A non-null parent is used only to
        // build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_open_award_big_final, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind throws, the root stays in
        // parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView itself and all its descendants, so each id may sit at any
     * depth; bind works on any view tree, not only one made by inflate.
     */
    @NonNull
    public static ActivityOpenAwardBigFinalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, so only the first absent view is reported; for
            // example, if tv_prize_desc and v_final_award are both missing, the message names
            // tv_prize_desc.
            id = R.id.btn_open;
            // The cast is checked at run time: a view with this id that is not a Button throws
            // ClassCastException instead of the missing-view exception.
            Button btnOpen = (Button) rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.group_not_open;
            Group groupNotOpen = (Group) rootView.findViewById(id);
            if (groupNotOpen == null) {
                break missingId;
            }

            id = R.id.group_result;
            Group groupResult = (Group) rootView.findViewById(id);
            if (groupResult == null) {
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

            id = R.id.tv_open_result;
            TextView tvOpenResult = (TextView) rootView.findViewById(id);
            if (tvOpenResult == null) {
                break missingId;
            }

            id = R.id.tv_open_result_desc;
            TextView tvOpenResultDesc = (TextView) rootView.findViewById(id);
            if (tvOpenResultDesc == null) {
                break missingId;
            }

            id = R.id.tv_prize_desc;
            TextView tvPrizeDesc = (TextView) rootView.findViewById(id);
            if (tvPrizeDesc == null) {
                break missingId;
            }

            id = R.id.tv_prize_title;
            TextView tvPrizeTitle = (TextView) rootView.findViewById(id);
            if (tvPrizeTitle == null) {
                break missingId;
            }

            id = R.id.tv_win_award_name;
            TextView tvWinAwardName = (TextView) rootView.findViewById(id);
            if (tvWinAwardName == null) {
                break missingId;
            }

            id = R.id.tv_win_man_desc;
            TextView tvWinManDesc = (TextView) rootView.findViewById(id);
            if (tvWinManDesc == null) {
                break missingId;
            }

            id = R.id.v_bg;
            NestedScrollView vBg = (NestedScrollView) rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_bg_top_result;
            // Plain View fields need no cast, so any element type with this id is accepted; only
            // its absence fails.
            View vBgTopResult = rootView.findViewById(id);
            if (vBgTopResult == null) {
                break missingId;
            }

            id = R.id.v_btn_bottom_contact;
            View vBtnBottomContact = rootView.findViewById(id);
            if (vBtnBottomContact == null) {
                break missingId;
            }

            id = R.id.v_center_frame;
            View vCenterFrame = rootView.findViewById(id);
            if (vCenterFrame == null) {
                break missingId;
            }

            id = R.id.v_center_result_notice;
            View vCenterResultNotice = rootView.findViewById(id);
            if (vCenterResultNotice == null) {
                break missingId;
            }

            id = R.id.v_final_award;
            View vFinalAward = rootView.findViewById(id);
            if (vFinalAward == null) {
                break missingId;
            }

            id = R.id.v_final_award_container;
            View vFinalAwardContainer = rootView.findViewById(id);
            if (vFinalAwardContainer == null) {
                break missingId;
            }

            id = R.id.v_open_result;
            ImageView vOpenResult = (ImageView) rootView.findViewById(id);
            if (vOpenResult == null) {
                break missingId;
            }

            id = R.id.v_top_title;
            View vTopTitle = rootView.findViewById(id);
            if (vTopTitle == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeed. The root is cast only here, so a
            // non-ConstraintLayout root fails with ClassCastException only after every id was
            // found.
            return new ActivityOpenAwardBigFinalBinding((ConstraintLayout) rootView, btnOpen, groupNotOpen,
                    groupResult, headView, ivCenter, ivTopCar, tvOpenResult, tvOpenResultDesc, tvPrizeDesc,
                    tvPrizeTitle, tvWinAwardName, tvWinManDesc, vBg, vBgTopResult, vBtnBottomContact, vCenterFrame,
                    vCenterResultNotice, vFinalAward, vFinalAwardContainer, vOpenResult, vTopTitle);
        }
        // id still holds the value set just before the failing break, so the message names the
        // first missing view, e.g. "com.jalnotor.orange:id/btn_open" when the button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
