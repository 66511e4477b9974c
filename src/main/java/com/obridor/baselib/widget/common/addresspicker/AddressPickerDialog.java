/*
 * A bottom-anchored dialog that drives a cascading address choice: a ViewPager2 of
 * AddressListFragment pages is linked to a TabLayout. A deque holds the chosen path plus a
 * trailing "请选择" placeholder; its size is the page count and each tab shows the matching entry's
 * name. When a page reports a choice, the choice goes before the placeholder and the pager moves
 * to the new last page. Selecting an earlier tab trims the deque. When a page reports no children,
 * or the tab at mMaxLevel is selected, the last entry is dropped and the path goes to the
 * OnSelectedListener.
 */
package com.obridor.baselib.widget.common.addresspicker;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obridor.baselib.R;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.databinding.LayoutDialogAddressPickerBinding;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.BaseDialog;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog extends BaseDialog<LayoutDialogAddressPickerBinding> implements DialogInterface.OnKeyListener, IAddressCheckedListener, TabLayout.OnTabSelectedListener, View.OnClickListener {
    private AddressVpAdapter mAddressVpAdapter;
    private DialogKeyListener mListener;
    //记录当前已选择的选位置
    private int mPreIndex = 0;
    /**
     * The same instance is handed to AddressVpAdapter, so any change here alters the pages once
     * the adapter is notified.
     */
    private ArrayDeque<AddressBean> mCurrentSelectAddress = new ArrayDeque<>();
    /**
     * Overwritten in onCreate from the arguments, which every factory sets.
     */
    private int mMaxLevel = 4;
    private CharSequence mTopTitle = "";
    /**
     * When non-empty, this text stays in the info row, because showAddressInfo returns early; the
     * factories without an address pass "".
     */
    private String mCurrentAddress = "";
    private static final String PARAM_MAX_LEVEL = "param_max_level";
    private static final String PARAM_TOP_TITLE = "param_top_title";
    private static final String PARAM_CURRENT_ADDRESS = "param_current_address";
    private OnSelectedListener mSelectedListener;

    public static AddressPickerDialog newInstance(int maxLevel, CharSequence title, String currentAddress) {
        Bundle args = new Bundle();
        AddressPickerDialog fragment = new AddressPickerDialog();
        args.putInt(PARAM_MAX_LEVEL, maxLevel);
        args.putCharSequence(PARAM_TOP_TITLE, title);
        args.putString(PARAM_CURRENT_ADDRESS, currentAddress);
        fragment.setArguments(args);
        return fragment;
    }

    public static AddressPickerDialog newInstance() {
        return newInstance(4, "地址选择", "");
    }

    public static AddressPickerDialog newInstance(int maxLevel) {
        return newInstance(maxLevel, "地址选择", "");
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mSelectedListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the deque with the placeholder so the first page and tab exist before any choice.
        AddressBean addressBean = new AddressBean();
        addressBean.setName("请选择");
        mCurrentSelectAddress.addFirst(addressBean);
        mMaxLevel = getArguments().getInt(PARAM_MAX_LEVEL);
        mTopTitle = getArguments().getCharSequence(PARAM_TOP_TITLE);
        mCurrentAddress = getArguments().getString(PARAM_CURRENT_ADDRESS);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean setDialogOutsideCancelable() {
        return false;
    }

    @Override
    public void initDialog() {
        // Pins the dialog to the bottom at full width, with height wrapping the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

        binding.ivClose.setOnClickListener(this);

        // The tab strip is the TabLayout's first child, and dividers are drawn between its tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabAddress.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.common_shape_divider_horizontal, null));

        binding.llAddressInfo.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        binding.llAddressInfo.setDividerDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.common_shape_divider_horizontal, null));

        // Swiping is off, so pages change only through setCurrentItem calls here or through tab
        // selection.
        binding.vpAddress.setUserInputEnabled(false);
        binding.vpAddress.destroyDrawingCache();
        mAddressVpAdapter = new AddressVpAdapter(this, mCurrentSelectAddress);
        mAddressVpAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        binding.vpAddress.setOffscreenPageLimit(1);
        binding.vpAddress.setAdapter(mAddressVpAdapter);

        binding.tabAddress.addOnTabSelectedListener(this);
        binding.tvTitle.setText(mTopTitle);
        showCurrentAddress();
        // Each tab is named from the deque entry at its position, then set bold at size 15; for
        // example, [A, P] gives the tabs "A" and "请选择".
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabAddress, binding.vpAddress, (tab, position) -> {
            tab.view.setPadding(0, 0, 0, 0);
            tab.setText(new ArrayList<AddressBean>(mCurrentSelectAddress).get(position).getName());
            tab.setText(StringUtil.changeSize(getContext(), StringUtil.changeStyle(tab.getText(), Typeface.DEFAULT_BOLD), 15));
        });
        tabLayoutMediator.attach();
    }

    @Override
    protected LayoutDialogAddressPickerBinding setLayoutViewBinding() {
        return LayoutDialogAddressPickerBinding.inflate(getLayoutInflater());
    }

    public void setKeyDownListener(DialogKeyListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the info row from every chosen name, skipping placeholders.
     */
    private void showAddressInfo() {
        if (!TextUtils.isEmpty(mCurrentAddress)) {
            return;
        }
        binding.llAddressInfo.removeAllViews();
        for (AddressBean addressBean : new ArrayList<AddressBean>(mCurrentSelectAddress)) {
            if (!addressBean.getName().equals("请选择")) {
                TextView textView = new TextView(getContext());
                textView.setText(addressBean.getName());
                textView.setTextSize(15);
                textView.setTextColor(Color.parseColor("#333333"));
                binding.llAddressInfo.addView(textView);
            }
        }
    }

    private void showCurrentAddress() {
        binding.llAddressInfo.removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setText(mCurrentAddress);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#333333"));
        binding.llAddressInfo.addView(textView);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onAddressItemChecked(int type, AddressBean bean) {
        // The old last entry is normally the placeholder. It is reused when its name is that same
        // literal reference; otherwise, as after a trim left a real choice last, it is dropped.
        // For example, [A] plus a choice C gives [C, 请选择].
        AddressBean addressBean = mCurrentSelectAddress.removeLast();
        mCurrentSelectAddress.addLast(bean);

        if (addressBean.getName() == "请选择") {
            mCurrentSelectAddress.addLast(addressBean);
        } else {
            AddressBean tempAddressBeanEnd = new AddressBean();
            tempAddressBeanEnd.setName("请选择");
            mCurrentSelectAddress.addLast(tempAddressBeanEnd);
        }

        //增加一个新的item页，用于展示
        mAddressVpAdapter.notifyDataSetChanged();

        // Moves with animation to the new last page, which then loads the children of the bean
        // just added.
        binding.vpAddress.setCurrentItem(mCurrentSelectAddress.size() - 1, true);
        mPreIndex += 1;
        showAddressInfo();
    }

    @Override
    public void onComplete() {
        if (mSelectedListener != null) {
            // Drops the trailing entry, normally the placeholder, so the listener receives only
            // the chosen path. Without a listener, nothing happens and the dialog stays open.
            mCurrentSelectAddress.removeLast();
            mSelectedListener.onSelected(new ArrayList<>(mCurrentSelectAddress));
            dismiss();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Completion does not return here, so the trim check below still runs.
        if (position == mMaxLevel) {
            onComplete();
        }
        // Trims the deque back to the selected level. For example, [A, B, 请选择] with mPreIndex 2
        // and tab 0 selected polls twice, leaving [A] with mPreIndex 0; the next choice on page 0
        // then replaces A.
        if (position < mPreIndex) {
            for (int i = mPreIndex - position; i > 0; i--) {
                mCurrentSelectAddress.pollLast();
                mPreIndex = position;
            }
            mAddressVpAdapter.notifyDataSetChanged();
            binding.vpAddress.setCurrentItem(mCurrentSelectAddress.size() - 1, false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View view) {
        //防重复点击
        if (ToolUtils.isFastClick()) return;
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    public interface DialogKeyListener {
        void onBackPressed(DialogFragment fragment);
    }

    public interface NegativeListener {
        void onCancel();
    }

    public interface OnSelectedListener {
        /**
         * Receives a copy of the chosen path, top level first.
         */
        void onSelected(List<AddressBean> addressList);
    }
}
