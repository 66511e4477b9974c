/*
 * Binds the act_setting layout, a LinearLayout holding four CommonItem rows, a TextView and a
 * HeadTitleView. Both inflate methods finish in bind, which looks up each id in turn. It stops at
 * the first id it cannot find and throws a NullPointerException naming it; otherwise it hands all
 * six views to the private constructor. Every field is set once there and is never null
 * afterwards.
 */
package com.jalnotor.orange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnotor.orange.R;
import com.obridor.baselib.common.view.CommonItem;
import com.obridor.baselib.widget.HeadTitleView;

public final class ActSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four CommonItem fields share one type, so only the constructor's parameter order decides
     * which row each field holds.
     */
    @NonNull
    public final CommonItem itemAccountSecurity;

    @NonNull
    public final CommonItem itemAddressManagement;

    @NonNull
    public final CommonItem itemClearCache;

    @NonNull
    public final CommonItem itemUpdateApk;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final HeadTitleView viewHead;

    /**
     * Called only from bind, after each view was found non-null.
     */
    private ActSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonItem itemAccountSecurity, @NonNull CommonItem itemAddressManagement,
            @NonNull CommonItem itemClearCache, @NonNull CommonItem itemUpdateApk,
            @NonNull TextView tvLogout, @NonNull HeadTitleView viewHead) {
        this.rootView = rootView;
        this.itemAccountSecurity = itemAccountSecurity;
        this.itemAddressManagement = itemAddressManagement;
        this.itemClearCache = itemClearCache;
        this.itemUpdateApk = itemUpdateApk;
        this.tvLogout = tvLogout;
        this.viewHead = viewHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without layout params derived from
     * a parent.
     */
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater itself never attaches; when attachToParent is true the root is added with
     * addView afterwards, so a null parent then throws.
     */
    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSettingBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still naming the missing view; a full
        // success returns from inside it, so the throw below runs only on failure.
        missingId: {
            id = R.id.item_account_security;
            CommonItem itemAccountSecurity = rootView.findViewById(id);
            if (itemAccountSecurity == null) {
                break missingId;
            }

            id = R.id.item_address_management;
            CommonItem itemAddressManagement = rootView.findViewById(id);
            if (itemAddressManagement == null) {
                break missingId;
            }

            id = R.id.item_clear_cache;
            CommonItem itemClearCache = rootView.findViewById(id);
            if (itemClearCache == null) {
                break missingId;
            }

            id = R.id.item_update_apk;
            CommonItem itemUpdateApk = rootView.findViewById(id);
            if (itemUpdateApk == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.view_head;
            HeadTitleView viewHead = rootView.findViewById(id);
            if (viewHead == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the arguments must match the
            // constructor's order, since four of them are CommonItems.
            return new ActSettingBinding((LinearLayout) rootView, itemAccountSecurity,
                    itemAddressManagement, itemClearCache, itemUpdateApk, tvLogout, viewHead);
        }
        // The message uses the full resource name of the missing id, such as
        // "com.jalnotor.orange:id/tv_logout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
