/*
 * Looks up the views of a PublishActivity layout, stores them in the activity's fields and sends
 * taps on four of them to the activity's onClick through ButterKnife's debouncing listener. The
 * views that carry listeners are also kept here so unbind can detach them. unbind undoes the
 * binding once: it nulls the activity's fields and listeners, and a second call throws.
 */
package com.jalnotor.orange.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnotor.orange.R;

public class PublishActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that is how a repeated unbind is detected.
     */
    private PublishActivity target;

    /**
     * Kept only so unbind can remove the click listener; tvTp and imgDeleteVote have no field on
     * the activity, so these fields are the binding's only references to them.
     */
    private View rlVoteView;
    private View tvPicTipView;
    private View tvTpView;
    private View imgDeleteVoteView;

    public PublishActivity_ViewBinding(PublishActivity target) {
        // Binds against the window's decor view, so every id is searched for in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        // Each findRequired call fails with the quoted description when the id is absent or of
        // another type, so a layout missing any of these views stops binding here.
        target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
        target.tvNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_num_title, "field 'tvNumTitle'", TextView.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
        target.tvNumContent = Utils.findRequiredViewAsType(source, R.id.tv_num_content, "field 'tvNumContent'", TextView.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", GridView.class);
        View view;
        // The same view becomes the activity's rlVote field and a click source, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.rl_toupiao, "field 'rlVote' and method 'onClick'");
        target.rlVote = view;
        rlVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvVote = Utils.findRequiredViewAsType(source, R.id.tv_toupiao, "field 'tvVote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPicTip' and method 'onClick'");
        target.tvPicTip = Utils.castView(view, R.id.tv_pic, "field 'tvPicTip'", TextView.class);
        tvPicTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a click target: this view is not assigned to any field of the activity.
        view = Utils.findRequiredView(source, R.id.tv_tp, "method 'onClick'");
        tvTpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_vote, "method 'onClick'");
        imgDeleteVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a second unbind fails at the check above instead of
        // touching views that are already nulled.
        this.target = null;

        target.edTitle = null;
        target.tvNumTitle = null;
        target.edContent = null;
        target.tvNumContent = null;
        target.gvPic = null;
        target.rlVote = null;
        target.tvVote = null;
        target.tvPicTip = null;

        // Listeners are removed as well, so the views no longer hold the anonymous listeners that
        // reference the activity.
        rlVoteView.setOnClickListener(null);
        rlVoteView = null;
        tvPicTipView.setOnClickListener(null);
        tvPicTipView = null;
        tvTpView.setOnClickListener(null);
        tvTpView = null;
        imgDeleteVoteView.setOnClickListener(null);
        imgDeleteVoteView = null;
    }
}
