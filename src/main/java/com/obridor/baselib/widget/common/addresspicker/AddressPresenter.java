/*
 * Issues address lookups through an AddressService obtained from HttpManager and delivers each
 * result, tagged with the caller's code, to the listener given at construction. The last request
 * is kept in unit so that cancelBiz can cancel it.
 */
package com.obridor.baselib.widget.common.addresspicker;

import android.text.TextUtils;

import com.obridor.baselib.R;
import com.obridor.baselib.common.base.net.manager.HttpManager;
import com.obridor.baselib.common.base.net.netunti.BeanNetUnit;
import com.obridor.baselib.mvp.presenter.impl.BasePresenter;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.net.netlisenter.NetBeanListener;
import com.obridor.baselib.widget.common.addresspicker.net.AddressService;

public class AddressPresenter<V extends IBaseLoadView> extends BasePresenter<V> {

    private AddressService addressService = HttpManager.getInstance().req(AddressService.class);
    BeanNetUnit unit;

    NetBeanListener listener;

    public AddressPresenter(NetBeanListener listener) {
        this.listener = listener;
    }

    public void getAddressList(int code, String keyWord) {
        // A null or empty keyword is replaced by the country string from context, which the top
        // page relies on.
        unit = new BeanNetUnit().setCall(addressService.getLocationList(
                TextUtils.isEmpty(keyWord) ? context.getString(R.string.china) : keyWord))
                .request(code, listener);
    }

    public void getAddressListByParentId(int code, int parentId) {
        // Looks up by numeric parent id instead of by keyword; like getAddressList, it replaces
        // unit.
        unit = new BeanNetUnit().setCall(addressService.getLocationByParentId(parentId)).request(code, listener);
    }

    @Override
    public void cancelBiz() {
        // Only the most recent request is cancelled, because each call overwrites unit.
        cancelRequest(unit);
    }
}
