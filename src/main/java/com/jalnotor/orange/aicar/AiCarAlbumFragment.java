/*
 * Fragment that shows one car type's album. newInstance packs a CarTypeBean into the arguments,
 * and init reads it back and loads its pre-release drawing as the background. A PICTURE_VIDEO
 * success replaces that background with the first resource from the response. Clicks open the
 * album screen, or start ordering for a logged-in non-tourist and pre-login for anyone else.
 */
package com.jalnotor.orange.aicar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.bean.CarPictureVideoBean;
import com.jalnotor.orange.aicar.bean.CarTypeBean;
import com.jalnotor.orange.aicar.bean.PictureVideoBean;
import com.jalnotor.orange.aicar.bean.PictureVideoDetailBean;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.FragAiCarAlbumBinding;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;

public class AiCarAlbumFragment extends BaseFragment<IBaseLoadView, AppImpl, FragAiCarAlbumBinding> implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance when writing the bean and getParam when reading it.
     */
    private static final String PARAM_CAR_TYPE = "param_car_type_bean";
    /**
     * Request type code that onSuc matches to handle picture and video results.
     */
    private static final int PICTURE_VIDEO = 2;
    private CarTypeBean carTypeBean;

    /**
     * Stores the bean as a Parcelable, so it is restored with the fragment's arguments.
     */
    public static AiCarAlbumFragment newInstance(CarTypeBean carTypeBean) {
        AiCarAlbumFragment fragment = new AiCarAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_CAR_TYPE, carTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void createPresenter() {
        this.presenter = new AppImpl(this);
    }

    @Override
    protected FragAiCarAlbumBinding attachLayoutView() {
        return FragAiCarAlbumBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        getParam();
        initClickEventListener();
    }

    private void initClickEventListener() {
        binding.btnOrderNow.setOnClickListener(this);
        binding.tvToDetail.setOnClickListener(this);
    }

    /**
     * If reading the arguments throws, for example because there are no arguments or the cast
     * fails, it returns before Glide and the background stays empty.
     */
    private void getParam() {
        try {
            this.carTypeBean = (CarTypeBean) getArguments().get(PARAM_CAR_TYPE);
        } catch (Exception e) {
            return;
        }
        Glide.with(this).load(carTypeBean.getPreReleaseDrawing()).into(binding.ivBg);

    }

    @Override
    public void onFailed502(int httpCode) {

    }

    @Override
    public void toRefresh(int type) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onNetErr(int type, Throwable e) {

    }

    /**
     * Expects the detail list and its first entry's detailList to be non-empty, because it reads
     * index 0 of each.
     */
    @Override
    public void onSuc(int type, Object obj) {
        if (type == PICTURE_VIDEO) {
            CarPictureVideoBean bean = (CarPictureVideoBean) ToolUtils.returnObj(obj, CarPictureVideoBean.class);
            Glide.with(this).load(((PictureVideoDetailBean) ((PictureVideoBean) bean.getDetail().get(0)).getDetailList().get(0)).getResourcePath()).into(binding.ivBg);
        }
    }

    @Override
    public void onClick(View v) {
        // Drops repeated fast taps before either branch runs.
        if (isClickFast(v)) return;
        if (v.getId() == R.id.tv_to_detail) {
            startActivity(new Intent(getContext(), CarAlbumActivity.class));
        }
        if (v.getId() == R.id.btn_order_now) {
            // A tourist counts as logged in for UserManager but is still sent to pre-login. Only a
            // real account reaches PreOrderActivity.
            if (UserManager.getInstance().isLogin() && !UserManager.getInstance().isTourist()) {
                getContext().startActivity(new Intent(getActivity(), PreOrderActivity.class));
            } else {
                RichAuthManager.Companion.getInstance().preLogin(getContext());
            }
        }
    }
}
