/*
 * Connects EntertainmentFragment to its layout through ButterKnife. The constructor looks up each
 * view by id, casts it to the field's declared type and stores it on the fragment. Each clickable
 * view gets a listener that forwards to the fragment's single onClick. The clickable views are
 * also kept here so unbind can detach their listeners. unbind clears every field and listener, and
 * a second call throws because target is already null.
 */
package com.jalnotor.orange.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntertainmentFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private EntertainmentFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners. The withdraw, invite and lottery
     * views have no field on the fragment and are held only here.
     */
    private View viewImgAvatar;
    private View viewTvNickname;
    private View viewBtnLogin;
    private View viewTvBindId;
    private View viewTvWithdraw;
    private View viewTvInvite;
    private View viewTvToLottery;

    public EntertainmentFragment_ViewBinding(final EntertainmentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method in that error. castView then checks the view against
        // ImageView.
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        viewImgAvatar = view;
        // Every clickable view forwards to the same target.onClick, which branches on the view id.
        // DebouncingOnClickListener debounces rapid repeated taps before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        viewTvNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views used only for display are looked up and cast in one step, with no listener
        // attached.
        target.tvQuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_quan_money, "field 'tvQuanMoney'", TextView.class);
        target.tvQuanTip = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuanTip'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Stored as a plain View, so no cast is needed; the fragment only toggles its visibility.
        target.llNew = Utils.findRequiredView(source, R.id.ll_new, "field 'llNew'");
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.rvOthers = Utils.findRequiredViewAsType(source, R.id.rv_others, "field 'rvOthers'", RecyclerView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'imgLogin' and method 'onClick'");
        target.imgLogin = Utils.castView(view, R.id.btn_login, "field 'imgLogin'", ImageView.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_id, "field 'tvBindId' and method 'onClick'");
        target.tvBindId = Utils.castView(view, R.id.tv_bind_id, "field 'tvBindId'", TextView.class);
        viewTvBindId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);

        // These three ids bind only a click handler and set no fragment field.
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
        viewTvWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
        viewTvInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_lottery, "method 'onClick'");
        viewTvToLottery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EntertainmentFragment target = this.target;
        // Makes a second unbind fail loudly instead of touching already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the fragment holds no references to views after unbinding.
        target.imgAvatar = null;
        target.tvNickname = null;
        target.tvQuanMoney = null;
        target.tvQuanTip = null;
        target.tvAllMoney = null;
        target.tvTime = null;
        target.llNew = null;
        target.imgIcon = null;
        target.rvOthers = null;
        target.tv2 = null;
        target.imgLogin = null;
        target.tvBindId = null;
        target.tvNewTitle = null;
        target.refreshLayout = null;
        target.tvNone = null;

        // Removes each listener so these views no longer call back into the fragment, then drops
        // the reference.
        viewImgAvatar.setOnClickListener(null);
        viewImgAvatar = null;
        viewTvNickname.setOnClickListener(null);
        viewTvNickname = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTvBindId.setOnClickListener(null);
        viewTvBindId = null;
        viewTvWithdraw.setOnClickListener(null);
        viewTvWithdraw = null;
        viewTvInvite.setOnClickListener(null);
        viewTvInvite = null;
        viewTvToLottery.setOnClickListener(null);
        viewTvToLottery = null;
    }
}
