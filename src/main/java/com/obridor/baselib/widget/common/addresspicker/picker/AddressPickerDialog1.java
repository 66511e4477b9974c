/*
 * A bottom-aligned dialog that walks the user through up to four address levels. It keeps the
 * choices, plus one trailing placeholder entry, in a single list that is shared by a step list and
 * a non-swipeable ViewPager2 of region pages. Pages report picks through onAddressItemChecked,
 * which inserts the choice and moves the pager forward. Tapping an earlier step trims the later
 * choices. After the fourth pick, onComplete hands the choices to the listener.
 */
package com.obridor.baselib.widget.common.addresspicker.picker;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obridor.baselib.R;
import com.obridor.baselib.common.adapter.OnItemClickListener;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.databinding.DialogAddressPickerBinding;
import com.obridor.baselib.widget.common.BaseDialog;
import com.obridor.baselib.widget.common.addresspicker.IAddressCheckedListener;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog1 extends BaseDialog<DialogAddressPickerBinding> implements IAddressCheckedListener,OnItemClickListener, View.OnClickListener {

    private static String PARAM_TOP_TITLE = "param_top_title";
    private String mTitle;

    public interface OnSelectedListener {
        void onSelected(List<AddressBean> selected);
    }

    private AddressStepAdapter mSelectedStepAdapter;
    private AddressVpAdapter1 mAddressVpAdapter;
    private AddressSelectedTextAdapter mSelectedTextAdapter;
    /**
     * Holds the chosen addresses in level order, followed by a placeholder whose name is the hint
     * for the next level. Both adapters receive this same list instance, so each change to it is
     * followed by notifyDataSetChanged on them.
     */
    private List<AddressBean> mCurrentSelectAddress = new ArrayList<>();
    private String[] mHints = new String[]{"请选择省份", "请选择城市", "请选择县城", "请选择乡镇"};

    private OnSelectedListener mSelectedListener;

    public static AddressPickerDialog1 newInstance(String topTitle) {
        Bundle args = new Bundle();
        AddressPickerDialog1 fragment = new AddressPickerDialog1();
        args.putString(PARAM_TOP_TITLE, topTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDialog() {
        Window window = getDialog().getWindow();
        //显示在底部
        window.setGravity(Gravity.BOTTOM);
        //获取dialog布局的参数
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置生效
        window.setAttributes(params);

        mTitle = getArguments().getString(PARAM_TOP_TITLE);

        // Seeds the list with the first-level placeholder, so the pager starts with a single page.
        AddressBean addressBean = new AddressBean();
        addressBean.setName(mHints[0]);
        mCurrentSelectAddress.add(addressBean);

        binding.tvTitle.setText(mTitle);

        mSelectedStepAdapter = new AddressStepAdapter(mContext, mCurrentSelectAddress);
        binding.rvStep.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvStep.setAdapter(mSelectedStepAdapter);
        mSelectedStepAdapter.setOnItemClickListener(this);

        // Swiping is off, so pages change only through the setCurrentItem calls in this class.
        binding.vpAddress.setUserInputEnabled(false);
        binding.vpAddress.destroyDrawingCache();
        mAddressVpAdapter = new AddressVpAdapter1(this, mCurrentSelectAddress);
        //允许恢复状态
        mAddressVpAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        binding.vpAddress.setOffscreenPageLimit(1);
        binding.vpAddress.setAdapter(mAddressVpAdapter);

        binding.close.setOnClickListener(this);
    }

    @Override
    protected DialogAddressPickerBinding setLayoutViewBinding() {
        return DialogAddressPickerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAddressItemChecked(int type, AddressBean addressBean) {
        // Inserting at size-1 keeps the placeholder last; for example, [Province, P] plus City
        // becomes [Province, City, P].
        mCurrentSelectAddress.add(mCurrentSelectAddress.size() - 1, addressBean);
        // Four choices plus the placeholder give a size of 5, which exceeds mHints.length and ends
        // the picking.
        if (mCurrentSelectAddress.size() > mHints.length) {
            onComplete();
            return;
        }
        // Otherwise the placeholder is renamed to the next level's hint (for example, size 3 uses
        // mHints[2]) and the pager moves to its new last page.
        mCurrentSelectAddress.get(mCurrentSelectAddress.size() - 1).setName(mHints[mCurrentSelectAddress.size() - 1]);
        mSelectedStepAdapter.notifyDataSetChanged();
        mAddressVpAdapter.notifyDataSetChanged();
        binding.vpAddress.setCurrentItem(mCurrentSelectAddress.size() - 1, true);
    }

    @Override
    public void onComplete() {
        // With no listener set, nothing is removed and the dialog stays open. With a listener, the
        // placeholder is dropped and a copy of the choices is delivered.
        if (mSelectedListener != null) {
            mCurrentSelectAddress.remove(mCurrentSelectAddress.size() - 1);
            mSelectedListener.onSelected(new ArrayList<>(mCurrentSelectAddress));
            dismiss();
        }
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // Only steps before the last chosen one react; tapping the last choice or the placeholder
        // does nothing.
        if (position < mCurrentSelectAddress.size() - 2) {
            int size = mCurrentSelectAddress.size() - position;
            // Removes the entries after the tapped step until only the placeholder follows it; for
            // example, tapping 0 in [A, B, C, P] leaves [A, P].
            while (size > 2) {
                mCurrentSelectAddress.remove(position + 1);
                size = mCurrentSelectAddress.size() - position;
            }
            // The placeholder takes the hint for the level after the tapped step, and the pager
            // jumps there without animation.
            mCurrentSelectAddress.get(mCurrentSelectAddress.size() - 1).setName(mHints[mCurrentSelectAddress.size() - 1]);
            mSelectedStepAdapter.notifyDataSetChanged();
            mAddressVpAdapter.notifyDataSetChanged();
            binding.vpAddress.setCurrentItem(mCurrentSelectAddress.size() - 1, false);
        }
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (ToolUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }
}
