/*
 * One page of a cascading address picker: it reads a level index and a parent address (or a
 * ready-made list) from its arguments, asks the presenter for that parent's children, and shows
 * them in a RecyclerView. When it sits inside either picker dialog, that dialog becomes its
 * listener. Tapping a row reports the level and the chosen bean. If a response has no children, it
 * reports completion instead. Results come back through onSuc, which replaces the shown list.
 */
package com.obridor.baselib.widget.common.addresspicker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.databinding.FragmentListAddressBinding;
import com.obridor.baselib.mvp.fragment.BaseFragment;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;
import com.obridor.baselib.widget.common.addresspicker.picker.AddressPickerDialog1;

import java.util.ArrayList;
import java.util.List;

public class AddressListFragment extends BaseFragment<IBaseLoadView, AddressPresenter<IBaseLoadView>, FragmentListAddressBinding>
        implements OnItemClickListener {
    public static final String PARAM_ADDRESS_LIST_TYPE = "address_list_data_type";
    /**
     * The argument keys are shared by both factories: the first factory fills the type and parent
     * keys, the second fills only the data key.
     */
    public static final String PARAM_ADDRESS_LIST_DATA = "address_list_data";
    public static final String PARAM_ADDRESS_LIST_PARENT = "address_list_data_parent";
    public static final int CODE_GET_LOCATION = 1;
    public static final int CODE_GET_LOCATION_BY_PARENT = 2;
    /**
     * The list that onItemClick indexes into; it comes from the data argument or from the first
     * response entry's districts.
     */
    private List<AddressBean> addressList;
    private IAddressCheckedListener mListener;
    /**
     * The page position in the pager, or -1 when the argument is absent; 0 marks the top level.
     */
    private int mAddressType;
    private AddressRvAdapter mAddressRvAdapter;
    private AddressBean mParent;

    /**
     * Used by the pager adapter, with the position as type and the bean whose children this page
     * should list.
     */
    public static AddressListFragment newInstance(int type, AddressBean bean) {
        Bundle args = new Bundle();
        args.putInt(PARAM_ADDRESS_LIST_TYPE, type);
        /*写明param的类型是AddressBean，则在解析的时候用这个对应的类来解析*/
        args.putParcelable(PARAM_ADDRESS_LIST_PARENT, bean);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No type is stored, so getParam reads -1, and with no parent it sends no request; the given
     * list is shown as is.
     */
    public static AddressListFragment newInstance(ArrayList<AddressBean> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(PARAM_ADDRESS_LIST_DATA, data);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Has no effect before init has created the adapter.
     */
    public void setData(List<AddressBean> data) {
        if (mAddressRvAdapter != null) {
            mAddressRvAdapter.setNewInstance(data);
        }
    }

    public void setAddressCheckListener(IAddressCheckedListener listener) {
        mListener = listener;
    }

    @Override
    protected FragmentListAddressBinding attachLayoutView() {
        return FragmentListAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Runs before the adapter exists, so the request is issued first and the argument list is
        // shown afterwards.
        getParam();
        //判断父类是什么类型
        if (getParentFragment() instanceof AddressPickerDialog) {
            setAddressCheckListener((AddressPickerDialog) getParentFragment());
        } else if (getParentFragment() instanceof AddressPickerDialog1) {
            setAddressCheckListener((AddressPickerDialog1) getParentFragment());
        }

        binding.rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mAddressRvAdapter = new AddressRvAdapter();
        binding.rvAddress.setAdapter(mAddressRvAdapter);
        if (addressList != null)
            mAddressRvAdapter.setNewInstance(addressList);
        mAddressRvAdapter.setOnItemClickListener(this);
    }

    private void getParam() {
        mAddressType = getArguments().getInt(PARAM_ADDRESS_LIST_TYPE, -1);
        mParent = getArguments().getParcelable(PARAM_ADDRESS_LIST_PARENT);
        // The top page sends an empty keyword, which the presenter replaces with its country
        // string; deeper pages send the parent's name as the keyword.
        if (mAddressType == 0) {
            getProvinceList();
        } else {
            if (mParent != null && mParent.getName() != null) {
                getProvinceListByParentId(mParent.getName());
            }
        }
        // This is read after the request, so it is null unless the list factory was used.
        addressList = getArguments().getParcelableArrayList(PARAM_ADDRESS_LIST_DATA);
    }

    private void getProvinceListByParentId(String parentId) {
        // Both kinds of lookup use CODE_GET_LOCATION, so onSuc handles them the same way.
        presenter.getAddressList(CODE_GET_LOCATION, parentId);
    }

    private void getProvinceList() {
        presenter.getAddressList(CODE_GET_LOCATION, "");
    }

    @Override
    protected void createPresenter() {
        presenter = new AddressPresenter<>(this);
    }

    @Override
    public void onSuc(int code, Object o) {
        if (code == CODE_GET_LOCATION) {
            // Converts the untyped response into a list of beans with a Gson type token.
            List<AddressBean> list = (List<AddressBean>) ToolUtils.returnObj(o, new TypeToken<List<AddressBean>>() {
            }.getType());
            // An empty response leaves the page unchanged.
            if (list.size() > 0) {
                // Only the first entry matters. For example, [X] where X has districts [A, B]
                // shows A and B, and clicks index into that same list.
                addressList = list.get(0).getDistricts();
                if (addressList == null || addressList.isEmpty()) {
                    //若该地已经无子级，退出Dialog，传递出地址数据
                    if (mListener != null) {
                        // Tells the host the chain ends here, so it can finish with the path
                        // chosen so far.
                        mListener.onComplete();
                    }
                } else {
                    mAddressRvAdapter.setNewInstance(list.get(0).getDistricts());
                }
            }
        }
    }

    @Override
    public void toRefresh(int code) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mListener != null) {
            // The position maps directly into addressList, which is the list last given to the
            // adapter by init or onSuc.
            mListener.onAddressItemChecked(mAddressType, addressList.get(position));
        }
    }
}
