package com.jalnotor.orange.gift.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.gift.bean.AwardDetailBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.viewmodel.BaseViewModel;

/**
 * Award detail shared by GiftDetailActivity and its fragments. Java, so Kotlin callers can use both
 * getAwardDetail() and awardDetail.
 */
public class GiftDetailViewModel extends BaseViewModel {

    private static final int CODE_GET_DETAIL = 1;
    private final MutableLiveData<AwardDetailBean> awardDetail = new MutableLiveData<>();
    private final AppImpl appImpl = new AppImpl(this);

    public LiveData<AwardDetailBean> getAwardDetail() {
        return awardDetail;
    }

    public void setAwardDetail(AwardDetailBean bean) {
        awardDetail.setValue(bean);
    }

    /**
     * Reloads the detail with the ids of the one already shown; before any detail has loaded there
     * are no ids, so nothing is requested.
     */
    public void getOrderDetail() {
        AwardDetailBean bean = awardDetail.getValue();
        if (bean == null) return;
        appImpl.getGiftDetail(CODE_GET_DETAIL, bean.getLotteryId(),
                bean.getOrderVo() == null ? null : bean.getOrderVo().getOrderNo());
    }

    @Override
    public void onSuc(int code, Object bean) {
        if (code == CODE_GET_DETAIL) {
            awardDetail.postValue((AwardDetailBean) ToolUtils.returnObj(bean, AwardDetailBean.class));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        appImpl.cancelBiz();
    }
}
