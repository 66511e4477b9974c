/*
 * Shows a banner of server-provided cards; each card has buttons that open a form dialog for a car
 * order or a cooperation request. A user who is not logged in is sent to the login screen instead
 * of the dialog. Banner data is requested each time the fragment resumes or becomes visible again.
 * The shown data is replaced only when the new list differs from the current one. The num counter
 * gates error callbacks, so failures of the very first banner load are not reported.
 */
package com.jalnotor.orange.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.AiCarDialog;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.base.bean.BannerBean;
import com.jalnotor.orange.login.LoginActivity;
import com.stx.xhb.androidx.XBanner;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AiCarFragment extends BaseFragment<IBaseLoadView, AppImpl> {

    @BindView(R.id.xBanner)
    XBanner xBanner;

    List<BannerBean> banners;

    /**
     * ORDER_CAR and COOPERATION are passed to the dialog and to saveAiCar as the type. BANNER is
     * the code of banner loads, and onSuc treats every other code as a form submission.
     */
    private static final int ORDER_CAR = 0;
    private static final int COOPERATION = 1;
    private static final int BANNER = 2;

    // error callbacks are only passed on once num is positive
    int num = -1;


    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }


    @Override
    protected void init() {
        banners = new ArrayList<>();
    }



    @Override
    public void onResume() {
        // The first resume takes num from -1 to 0, so a failure of that first load stays silent.
        // Any later resume, reshow or submission raises num above 0 and lets errors through.
        num++;
        presenter.getAiCarBanner(BANNER);
        super.onResume();
    }

    @Override
    public void onFailed502(int requestCode) {
        // Example: on the first load num is 0 and a 502 is dropped. After a second resume num is
        // 1, and the base handling runs.
        if (num > 0) {
            super.onFailed502(requestCode);
        }
    }

    @Override
    public void onNetErr(int requestCode) {
        if (num > 0) {
            super.onNetErr(requestCode);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing a fragment that was hidden with show/hide does not call onResume again, so
            // the banner is refreshed here too.
            num++;
            presenter.getAiCarBanner(BANNER);
        }
    }


    AiCarDialog dialog;

    private void showDialog(int type) {
        UserManager manager = UserManager.sharedInstance(getActivity());
        if (manager.getCurrentLoginUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // The dialog is kept in a field so that onSuc can dismiss it once the submission
            // succeeds.
            dialog = new AiCarDialog(getActivity(), type, new AiCarDialog.OnSureListener() {
                @Override
                public void onCommit(String name, String phone, String content) {
                    canShowProgress = true;
                    // Raising num makes sure a failed submission is reported, even if only the
                    // first silent banner load has happened so far.
                    num++;
                    presenter.saveAiCar(type, name, phone, content);
                }
            });
            dialog.show();
        }
    }


    @Override
    public void onSuc(int requestCode, Object obj) {
        super.onSuc(requestCode, obj);
        try {
            if (requestCode != BANNER) {
                toast("提交成功");
                if (dialog != null) dialog.dismiss();
            } else {
                List<BannerBean> data = (List<BannerBean>) ToolUtils.returnObj(obj, new TypeToken<List<BannerBean>>() {
                }.getType());
                // The lists are compared by their toString output. A response that prints the same
                // leaves the banner untouched and does not rebuild it.
                if (!banners.toString().equals(data.toString())) {
                    banners.clear();
                    banners.addAll(data);
                    initBanner();
                }
            }

        } catch (Exception e) {
            // Parse or cast failures are shown and logged rather than thrown out of the callback.
            showError(e.toString());
            LogUtils.e(e.toString());
        }
    }

    @Override
    public void toRefresh(int requestCode) {
        // Only banner loads are retried on refresh; a form submission is never resent from here.
        if (requestCode == BANNER) {
            presenter.getAiCarBanner(BANNER);
        }
    }

    private void initBanner() {
        // Each card uses layout_aicar_banner, and loadBanner below fills one card for the model at
        // its position.
        xBanner.setBannerData(R.layout.layout_aicar_banner, banners);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivOrderCar = view.findViewById(R.id.tv_order_car);
                ImageView ivCooperation = view.findViewById(R.id.tv_cooperation);
                TextView tvOrderTip = view.findViewById(R.id.tv_order_tip);
                TextView tvCooperationTip = view.findViewById(R.id.tv_cooperation_tip);
                BannerBean bean = (BannerBean) model;
                tvOrderTip.setText(bean.getText1());
                tvCooperationTip.setText(bean.getText2());
                ivOrderCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(ORDER_CAR);
                    }
                });

                ivCooperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(COOPERATION);
                    }
                });
                ImageView imgBg = view.findViewById(R.id.img_bg);
                // Background images skip Glide's disk cache, so they are not kept on disk between
                // loads.
                Glide.with(getContext())
                        .load(bean.getImage())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgBg);
            }
        });
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.frag_aiche;
    }
}
