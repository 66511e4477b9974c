/*
 * Wraps the view tree of the common reminder dialog layout so callers reach its title, content
 * text, icon, image, button row and two buttons through typed fields instead of repeated lookups.
 * Callers either inflate the layout through one of the inflate overloads, which always end in
 * bind, or pass an already inflated tree straight to bind. bind looks up seven views by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obridor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obridor.baselib.R;

/**
 * {@link ViewBinding} implementation for {@code layout/layout_dialog_common_reminder.xml}.
 */
public final class LayoutDialogCommonReminderBinding implements ViewBinding {

    /**
     * Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field view -- btnNoticeDialogCancel.
     */
    @NonNull
    public final Button btnNoticeDialogCancel;

    /**
     * Field view -- btnNoticeDialogConfirm.
     */
    @NonNull
    public final Button btnNoticeDialogConfirm;

    /**
     * Field view -- img.
     */
    @NonNull
    public final ImageView img;

    /**
     * Field view -- ivNoticeDialogIcon.
     */
    @NonNull
    public final ImageView ivNoticeDialogIcon;

    /**
     * Field view -- llNoticeDialogBtnbox.
     */
    @NonNull
    public final LinearLayout llNoticeDialogBtnbox;

    /**
     * Field view -- tvNoticeDialogContent.
     */
    @NonNull
    public final TextView tvNoticeDialogContent;

    /**
     * Field view -- tvNoticeDialogTitle.
     */
    @NonNull
    public final TextView tvNoticeDialogTitle;

    /**
     * Private, so the only instances are the ones bind builds after it has checked every view for
     * null.
     */
    private LayoutDialogCommonReminderBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNoticeDialogCancel, @NonNull Button btnNoticeDialogConfirm,
            @NonNull ImageView img, @NonNull ImageView ivNoticeDialogIcon,
            @NonNull LinearLayout llNoticeDialogBtnbox, @NonNull TextView tvNoticeDialogContent,
            @NonNull TextView tvNoticeDialogTitle) {
        this.rootView = rootView;
        this.btnNoticeDialogCancel = btnNoticeDialogCancel;
        this.btnNoticeDialogConfirm = btnNoticeDialogConfirm;
        this.img = img;
        this.ivNoticeDialogIcon = ivNoticeDialogIcon;
        this.llNoticeDialogBtnbox = llNoticeDialogBtnbox;
        this.tvNoticeDialogContent = tvNoticeDialogContent;
        this.tvNoticeDialogTitle = tvNoticeDialogTitle;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, so it can be handed to a dialog or
     * container as the content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCommonReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the inflater has no
        // parent from which to build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCommonReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params
        // here. Attaching happens below through addView, which is why attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_common_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCommonReminderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Each lookup first stores its id, then breaks out on null, so later lookups are skipped.
        // For example, if the confirm button is absent, the cancel lookup has already passed and
        // id is left at btn_notice_dialog_confirm.
        missingId: {
            id = R.id.btn_notice_dialog_cancel;
            Button btnNoticeDialogCancel = rootView.findViewById(id);
            if (btnNoticeDialogCancel == null) {
                break missingId;
            }

            id = R.id.btn_notice_dialog_confirm;
            Button btnNoticeDialogConfirm = rootView.findViewById(id);
            if (btnNoticeDialogConfirm == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.iv_notice_dialog_icon;
            ImageView ivNoticeDialogIcon = rootView.findViewById(id);
            if (ivNoticeDialogIcon == null) {
                break missingId;
            }

            id = R.id.ll_notice_dialog_btnbox;
            LinearLayout llNoticeDialogBtnbox = rootView.findViewById(id);
            if (llNoticeDialogBtnbox == null) {
                break missingId;
            }

            id = R.id.tv_notice_dialog_content;
            TextView tvNoticeDialogContent = rootView.findViewById(id);
            if (tvNoticeDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_notice_dialog_title;
            TextView tvNoticeDialogTitle = rootView.findViewById(id);
            if (tvNoticeDialogTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a root of any other type raises
            // ClassCastException here, after all seven lookups have passed.
            return new LayoutDialogCommonReminderBinding((LinearLayout) rootView,
                    btnNoticeDialogCancel, btnNoticeDialogConfirm, img, ivNoticeDialogIcon,
                    llNoticeDialogBtnbox, tvNoticeDialogContent, tvNoticeDialogTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
