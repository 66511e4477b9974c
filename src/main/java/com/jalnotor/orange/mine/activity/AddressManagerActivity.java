/*
 * Lists the user's receiving addresses, keeps the default one at index 0, and lets the user add,
 * edit, delete or change the default. The list is fetched through the presenter on every resume.
 * Replies arrive in onSuc keyed by request code, and showView switches between the list and the
 * empty prompt. Add and edit go to EditAddressActivity through mIntentActivityResultLauncher,
 * whose callback patches mDatas locally. Default and delete changes are confirmed in a dialog,
 * applied to mDatas first and then sent to the server. When the screen is started with
 * PARAM_SELECT true, tapping a row returns that row to the caller instead.
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActAddressManagementBinding;
import com.jalnotor.orange.mine.adapter.AddressManagerAdapter;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CustomItemDecoration;
import com.obridor.baselib.widget.common.CommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AddressManagerActivity extends BaseActivity<IBaseLoadView, AppImpl, ActAddressManagementBinding>
        implements AddressManagerAdapter.OnChangeStateListener, View.OnClickListener, OnItemClickListener<AddressInfoBean> {

    AddressManagerAdapter mAdapter;
    /**
     * Intent extra read in getParam; when true, the screen acts as a picker.
     */
    public static final String PARAM_SELECT = "param_select";
    private boolean mSelect;
    /**
     * Result extra under which onItemClick returns the picked address.
     */
    public static final String PARAM_SELECTED_DATA = "param_selected_data";

    /**
     * Dialog types passed to showDialog to choose which confirm and cancel actions run.
     */
    private static int TYPE_SET_DEFAULT = 1;
    private static int TYPE_CANCLE_DEFAULT = 2;
    private static int TYPE_DEL_ADDRESS = 3;

    /**
     * Backing list for the adapter. It is replaced wholesale when the server list arrives and
     * otherwise edited in place.
     */
    private List<AddressInfoBean> mDatas = new ArrayList<>();

    /**
     * Request codes passed to the presenter and echoed back as the code argument of onSuc.
     */
    private final int ADDRESS_INFOS = 1;
    private final int ADDRESS_DEL = 2;
    private final int ADDRESS_DEFAULT = 3;

    /**
     * 返回结果回调
     */
    ActivityResultLauncher<Intent> mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent resultData = result.getData();
            if (null != resultData) {
                AddressInfoBean addressInfoBean = resultData.getParcelableExtra("address_info");
                // Defaults to -1 when the editor returns no position, as for a new address, so
                // nothing is removed below. An edit of row 2 returns 2, and that row is dropped
                // before the updated copy is re-inserted.
                int postion = resultData.getIntExtra("postion", -1);
                if (null != addressInfoBean) {
                    if (postion >= 0 && postion < mDatas.size()) {
                        //移除更新
                        mDatas.remove(postion);
                    }

                    // A default address goes to the front and every other entry is cleared, so at
                    // most one default remains; any other address is appended at the end.
                    if (addressInfoBean.isDefaultAddress()) {
                        //需要设置默认地址
                        mDatas.add(0, addressInfoBean);
                        cancleOtherDefault();
                    } else {
                        mDatas.add(addressInfoBean);
                    }

                    mAdapter.notifyDataSetChanged();
                    showView();
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        getParam();
        initGoBack1();
        initEvent();
        initView();
        setStatusBar();
    }

    private void getParam() {
        mSelect = getIntent().getBooleanExtra(PARAM_SELECT, false);
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        switch (code) {
            case ADDRESS_INFOS:
                // mDatas now points at a new list, so it must be handed to the adapter again
                // through setDatas below.
                mDatas = (List<AddressInfoBean>) ToolUtils.returnObj(bean, new TypeToken<List<AddressInfoBean>>() {
                }.getType());
                if (null == mDatas) {
                    mDatas = new ArrayList<>();
                }
                //显示无数据提示
                if (null == mDatas || mDatas.size() <= 0) {
                    showNullMessageLayout("这里空空如也", R.mipmap.empty, null);
                }

                //排序
                sortDatas(mDatas);

                mAdapter.setDatas(mDatas,true);
                showView();
                break;
            case ADDRESS_DEL:
                // The row was already removed locally when the dialog was confirmed; this only
                // refreshes the empty-state view.
                showView();
                break;
        }

    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
        // Refreshes visibility after a failed call, because mDatas may already hold a local
        // delete.
        showView();
    }

    @Override
    public void onNetErr(int code, Throwable throwable) {
        super.onNetErr(code, throwable);
        showView();
    }

    @Override
    public void onSysErr(int httpCode, String msg) {
        super.onSysErr(httpCode, msg);
    }

    private void initData() {
        presenter.getReceiveAddress(ADDRESS_INFOS);
    }

    private void initEvent() {
        binding.tvAddAddress.setOnClickListener(this);
        binding.tvAddAddressEmpty.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the server on every return to the screen, including after the editor
        // closes.
        initData();
    }

    /**
     * 默认地址集合内只有一个
     */
    private void cancleOtherDefault() {
        // Starts at 1 because callers first place the default at index 0. For [C, B, A] after a
        // swap, B and A are cleared and C stays the default.
        for (int index = 1; index < mDatas.size(); index++) {
            mDatas.get(index).setDefaultAddress(false);
        }
    }

    private void sortDatas(List<AddressInfoBean> datas) {
        // Puts a default entry first by returning -1 when o1 is the default and 1 when only o2 is.
        // Non-default pairs compare equal, and the stable sort keeps their server order.
        Collections.sort(datas, new Comparator<AddressInfoBean>() {
            @Override
            public int compare(AddressInfoBean o1, AddressInfoBean o2) {
                if (o1.isDefaultAddress()) {
                    return -1;
                } else if (o2.isDefaultAddress()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    private void initView() {
        settitle1(getString(R.string.address_management));

        mAdapter = new AddressManagerAdapter(this, mDatas, this);
        binding.rvAddressInfo.setLayoutManager(new LinearLayoutManager(this));
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, 3);
        customItemDecoration.setFirstDraw(false);
        binding.rvAddressInfo.addItemDecoration(customItemDecoration);
        binding.rvAddressInfo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected ActAddressManagementBinding attachLayoutView() {
        return ActAddressManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_address:
            case R.id.tv_add_address_empty:
                //新增地址
                Intent intent = new Intent(this, EditAddressActivity.class);
                // Sends no address_info or postion extras, so the result callback treats the reply
                // as a new entry.
                intent.putExtra("title", getString(R.string.add_address));
                mIntentActivityResultLauncher.launch(intent);
                break;
        }
    }

    private void showView() {
        if (mDatas.size() <= 0) {
            binding.llAddressInfo.setVisibility(View.GONE);
            binding.tvAddAddressEmpty.setVisibility(View.VISIBLE);
            showNullMessageLayout("这里空空如也", R.mipmap.empty, null);
        } else {
            binding.llAddressInfo.setVisibility(View.VISIBLE);
            binding.tvAddAddressEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetDefaut(AddressInfoBean addressInfoBean, boolean checked, CheckBox checkbox) {
        if (checked) {
            //选中
            showDialog(TYPE_SET_DEFAULT, getString(R.string.sure_to_set_default_address), addressInfoBean, checkbox);
        } else {
            //取消选中
            showDialog(TYPE_CANCLE_DEFAULT, getString(R.string.sure_to_cancel_default_address), addressInfoBean, checkbox);
        }
    }

    @Override
    public void onDeleteAddress(AddressInfoBean addressInfoBean) {
        //删除
        showDialog(TYPE_DEL_ADDRESS, getString(R.string.sure_del_current_address), addressInfoBean, null);
    }

    @Override
    public void onEdit(AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        intent.putExtra("title", getString(R.string.edit_address));
        intent.putExtra("address_info", addressInfoBean);
        // The position lets the result callback replace this row; indexOf finds it through equals
        // on AddressInfoBean.
        intent.putExtra("postion", mDatas.indexOf(addressInfoBean));
        mIntentActivityResultLauncher.launch(intent);
    }

    private void showDialog(int type, String msg, AddressInfoBean addressInfoBean, CheckBox checkBox) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle(getString(R.string.warm_tip));
        dialog.setMsgSize(14f);
        dialog.setMsg(msg);
        dialog.setCancelListener(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (type == TYPE_SET_DEFAULT || type == TYPE_CANCLE_DEFAULT) {
                    // Only the default types pass a real checkbox, while delete passes null. The
                    // revert is therefore limited to those types and undoes the toggle the user
                    // just made.
                    mAdapter.setCheckboxRevert(checkBox);
                }
            }
        });
        dialog.setSureListener(getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_SET_DEFAULT) {
                    //设置默认提交服务器
                    addressInfoBean.setDefaultAddress(true);
                    //更换数据地址至0index刷新
                    Collections.swap(mDatas, mDatas.indexOf(addressInfoBean), 0);
                    //取消其他默认地址
                    cancleOtherDefault();
                    presenter.updateReceiveAddress(ADDRESS_DEFAULT, addressInfoBean);
                } else if (type == TYPE_CANCLE_DEFAULT) {
                    //取消默认提交服务器
                    addressInfoBean.setDefaultAddress(false);
                    presenter.updateReceiveAddress(ADDRESS_DEFAULT, addressInfoBean);
                } else if (type == TYPE_DEL_ADDRESS) {
                    //删除地址
                    mDatas.remove(addressInfoBean);
                    presenter.deleteReceiveAddress(ADDRESS_DEL, Integer.valueOf(addressInfoBean.getId()));
                }
                // Runs for all three types, so the adapter reflects the changed mDatas.
                mAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, AddressInfoBean bean, int position) {
        return false;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, AddressInfoBean addressInfoBean, int position) {

        //点击事件 选择地址
        if (mSelect) {
            //选择地址返回
            Intent intent = new Intent();
            intent.putExtra(PARAM_SELECTED_DATA, addressInfoBean);
            setResult(RESULT_OK, intent);
            // Closes the screen so the caller receives RESULT_OK with the picked address.
            finish();
        }
    }
}
