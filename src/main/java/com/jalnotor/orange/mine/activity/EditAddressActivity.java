/*
 * Activity screen for adding or editing a receiver address: name, phone, a
 * province/city/region/street choice from a picker dialog, a detail line and a default switch. It
 * is prefilled from intent extras when an address is passed in. Text watchers, the picker callback
 * and the switch each re-check whether all four inputs are non-empty, and enable or disable the
 * save button to match. Saving validates the input, writes it into mAddressInfoBean and hands the
 * bean to the presenter. A success callback carrying CODE_SAVE_ADDR closes the screen.
 */
package com.jalnotor.orange.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActEditAddressBinding;
import com.jalnotor.orange.mine.bean.AddressInfoBean;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.Utils;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;
import com.obridor.baselib.widget.common.addresspicker.picker.AddressPickerDialog1;

import java.util.List;

public class EditAddressActivity extends BaseActivity<IBaseLoadView, AppImpl, ActEditAddressBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Read from the "postion" extra; -1 when the extra is absent.
     */
    private int mPostion = -1;
    //返回的地址信息
    private AddressInfoBean mAddressInfoBean;
    /**
     * A fresh instance is assigned on every picker selection, but the chosen levels are written to
     * mAddressInfoBean instead.
     */
    private AddressInfoBean mTempAddressInfo;
    /**
     * Request code passed with the update call and matched in onSuc, so only this request's
     * success closes the screen.
     */
    private int CODE_SAVE_ADDR = 101;
    /**
     * Reset to false by every edit, switch change or picker selection, and set to true only when
     * the save succeeds.
     */
    private boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base activity already sees it during its own
        // onCreate.
        isFullScreen = true;

        super.onCreate(savedInstanceState);
        // Listeners are attached before initData, so filling the fields there fires the watchers
        // just as typing would.
        initEvent();
        initGoBack1();
        initData();
        setStatusBar();
    }


    private void initData() {
        String title = getIntent().getStringExtra("title");
        settitle1(title);
        // A null value means a new address is being created rather than an existing one edited.
        AddressInfoBean addressInfoBean1 = getIntent().getParcelableExtra("address_info");
        mPostion = getIntent().getIntExtra("postion", -1);
        mAddressInfoBean = addressInfoBean1;
        if (addressInfoBean1 != null) {
            binding.etReceiverName.setText(mAddressInfoBean.getUsername());
            binding.etReceiverPhone.setText(mAddressInfoBean.getPhone());
            // The parts are joined with no separator and the street is left out, e.g. "A", "B",
            // "C" shows as "ABC".
            binding.tvAddressSelect.setText(mAddressInfoBean.getProvince() + mAddressInfoBean.getCity() + mAddressInfoBean.getRegion());
            binding.etAddressDetaily.setText(mAddressInfoBean.getAddressDetail());
            binding.swSetDefaultAddress.setChecked(mAddressInfoBean.isDefaultAddress());
        } else {
            // An empty bean lets the picker and save steps set fields without null checks.
            mAddressInfoBean = new AddressInfoBean();
        }
        // The prefill above may have let the watchers enable save; disabling it here keeps save
        // off until the user changes something.
        binding.tvSave.setEnabled(false);

    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // Other request codes get only the base handling.
        if (code == CODE_SAVE_ADDR) {
            isSave = true;
            CToast.showShort(this, "保存成功");
            finish();
        }
    }

    @Override
    public void onFail(int code, String status, String message) {
        super.onFail(code, status, message);
        // Shows the message from the failed response.
        toast(message);
    }

    @Override
    public void onSysErr(int httpCode, String msg) {
        super.onSysErr(httpCode, msg);

    }

    @Override
    public void onNetErr(int code, Throwable throwable) {
        super.onNetErr(code, throwable);
    }

    private void initEvent() {
        binding.tvAddressSelect.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.swSetDefaultAddress.setOnCheckedChangeListener(this);
        binding.swSetDefaultAddress.setOnCheckedChangeListener(this);
        binding.ivNameClean.setOnClickListener(this);
        binding.ivPhoneClean.setOnClickListener(this);
        binding.ivAddressClean.setOnClickListener(this);

        binding.etAddressDetaily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is capped at 100 characters. The delete re-enters this watcher, and that
                // nested call sees exactly 100 and updates the counter, e.g. "100/100".
                if (editable.length() > 100) {
                    editable.delete(100, editable.length());
                }
                binding.tvTextNum.setText(editable.length() + "/100");
                if (isAllInfoInput()) {
                    if (!binding.tvSave.isEnabled()) {
                        binding.tvSave.setEnabled(true);
                    }
                } else {
                    binding.tvSave.setEnabled(false);
                }
                // The clear icon appears when text becomes non-empty. A 16dp right padding keeps
                // the text from running under the icon, and both are undone when the field is
                // empty.
                if (editable.length() > 0 && binding.ivAddressClean.getVisibility() == View.GONE) {
                    binding.ivAddressClean.setVisibility(View.VISIBLE);
                    binding.etAddressDetaily.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                } else if (editable.length() == 0) {
                    binding.ivAddressClean.setVisibility(View.GONE);
                    binding.etAddressDetaily.setPadding(0, 0, 0, 0);
                }

                // Any edit marks the form as unsaved.
                isSave = false;
            }
        });

        binding.etReceiverPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the phone field at 11 characters. The delete re-triggers this watcher with
                // the trimmed text.
                if (editable.length() > 11) {
                    editable.delete(11, editable.length());
                }
                if (isAllInfoInput()) {
                    if (!binding.tvSave.isEnabled()) {
                        binding.tvSave.setEnabled(true);
                    }
                } else {
                    binding.tvSave.setEnabled(false);
                }
                if (editable.length() > 0 && binding.ivPhoneClean.getVisibility() == View.GONE) {
                    binding.ivPhoneClean.setVisibility(View.VISIBLE);
                    binding.etReceiverPhone.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                } else if (editable.length() == 0) {
                    binding.ivPhoneClean.setVisibility(View.GONE);
                    binding.etReceiverPhone.setPadding(0, 0, 0, 0);
                }
                isSave = false;
            }
        });

        binding.etReceiverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the name at 20 characters. The same re-entrant pattern applies as for the
                // other fields.
                if (editable.length() > 20) {
                    editable.delete(20, editable.length());
                }
                if (isAllInfoInput()) {
                    if (!binding.tvSave.isEnabled()) {
                        binding.tvSave.setEnabled(true);
                    }
                } else {
                    binding.tvSave.setEnabled(false);
                }
                if (editable.length() > 0 && binding.ivNameClean.getVisibility() == View.GONE) {
                    binding.ivNameClean.setVisibility(View.VISIBLE);
                    binding.etReceiverName.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                } else if (editable.length() == 0) {
                    binding.ivNameClean.setVisibility(View.GONE);
                    binding.etReceiverName.setPadding(0, 0, 0, 0);

                }
                isSave = false;
            }
        });

    }


    /**
     * Checks raw, untrimmed text, so whitespace-only input still enables save. The save handler
     * trims the values and rejects that case.
     */
    private boolean isAllInfoInput() {
        boolean isEmptyName = TextUtils.isEmpty(binding.etReceiverName.getText());
        boolean isEmptyPhone = TextUtils.isEmpty(binding.etReceiverPhone.getText());
        boolean isEmptyAddressSelect = TextUtils.isEmpty(binding.tvAddressSelect.getText());
        boolean isEmptyAddressDetaily = TextUtils.isEmpty(binding.etAddressDetaily.getText());
        if (isEmptyName || isEmptyPhone || isEmptyAddressSelect || isEmptyAddressDetaily) {
            return false;
        } else {
            return true;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_address_clean:
                // Clearing the text fires the field's watcher, which hides the icon, resets the
                // padding and disables save.
                binding.etAddressDetaily.setText("");
                break;
            case R.id.iv_name_clean:
                binding.etReceiverName.setText("");
                break;
            case R.id.iv_phone_clean:
                binding.etReceiverPhone.setText("");
                break;
            case R.id.rl_left:
                // Closes without setting a result.
                setResultAndFinish();
                break;
            case R.id.tv_address_select:
                // A new dialog is built on every tap on the address field.
                AddressPickerDialog1 addressPickerDialog = AddressPickerDialog1.newInstance("请选择所在省市区街道");
                addressPickerDialog.show(getSupportFragmentManager(), "EditAddressActivity");
                addressPickerDialog.setOnSelectedListener(new AddressPickerDialog1.OnSelectedListener() {
                    @Override
                    public void onSelected(List<AddressBean> addressList) {
                        String text = "";
                        mTempAddressInfo = new AddressInfoBean();
                        // The list index gives the level: 0 province, 1 city, 2 region, 3 street.
                        // Entries past index 3 are still added to the displayed text but set no
                        // field. Levels missing from a shorter list are cleared on the bean.
                        mAddressInfoBean.setProvince(null);
                        mAddressInfoBean.setCity(null);
                        mAddressInfoBean.setRegion(null);
                        mAddressInfoBean.setStreet(null);
                        // A three-entry list [P, C, R] sets province P, city C and region R,
                        // leaves street null and shows "PCR".
                        for (int i = 0; i < addressList.size(); i++) {
                            text += addressList.get(i).getName();
                            String name = addressList.get(i).getName();
                            switch (i) {
                                case 0:
                                    mAddressInfoBean.setProvince(name);
                                    break;
                                case 1:
                                    mAddressInfoBean.setCity(name);
                                    break;
                                case 2:
                                    mAddressInfoBean.setRegion(name);
                                    break;
                                case 3:
                                    mAddressInfoBean.setStreet(name);
                                    break;
                            }
                        }
                        // No watcher is attached to this TextView, so the save-button check is
                        // repeated here by hand.
                        binding.tvAddressSelect.setText(text);

                        isSave = false;
                        if (isAllInfoInput()) {
                            if (!binding.tvSave.isEnabled()) {
                                binding.tvSave.setEnabled(true);
                            }
                        } else {
                            binding.tvSave.setEnabled(false);
                        }
                    }
                });
                break;
            case R.id.tv_save:
                // Values are trimmed before validation, so "  Li " is saved as "Li".
                String name = binding.etReceiverName.getText().toString().trim();
                String phone = binding.etReceiverPhone.getText().toString().trim();
                String addressDetaily = binding.etAddressDetaily.getText().toString().trim();
                // All four inputs are checked again because whitespace-only text could have
                // enabled the button.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addressDetaily) || TextUtils.isEmpty(binding.tvAddressSelect.getText())) {
                    CToast.showShort(this, "请输入有效信息");
                    return;
                }
                // The format check is left to StringUtil.isMobileNO. A failure returns before the
                // bean is changed.
                boolean mobileNO = StringUtil.isMobileNO(phone);
                if (!mobileNO) {
                    CToast.showShort(this, "请输入有效的电话号码");
                    return;
                }

                // The bean is written only after validation passes. Province, city, region and
                // street already hold what the prefill or the picker set.
                mAddressInfoBean.setUsername(name);
                mAddressInfoBean.setPhone(phone);
                mAddressInfoBean.setAddressDetail(addressDetaily);

                boolean checked = binding.swSetDefaultAddress.isChecked();
                mAddressInfoBean.setDefaultAddress(checked);
                // The result comes back through onSuc or onFail with CODE_SAVE_ADDR.
                presenter.updateReceiveAddress(CODE_SAVE_ADDR, mAddressInfoBean);
                break;
        }
    }

    private void setResultAndFinish() {
        finish();

    }

    /**
     * On focus this listener shows the keyboard, the clear icon and the 16dp padding. On focus
     * loss it hides the icon and resets the padding even if the field still has text.
     */
    private View.OnFocusChangeListener mEtFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            switch (view.getId()) {

                case R.id.et_receiver_phone:
                    if (b) {

                        showSoftKeyBoard(view);
                        binding.ivPhoneClean.setVisibility(View.VISIBLE);
                        binding.etReceiverPhone.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                    } else {
                        binding.ivPhoneClean.setVisibility(View.GONE);
                        binding.etReceiverPhone.setPadding(0, 0, 0, 0);

                    }
                    break;
                case R.id.et_address_detaily:
                    if (b) {
                        showSoftKeyBoard(view);
                        binding.ivAddressClean.setVisibility(View.VISIBLE);
                        binding.etAddressDetaily.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                    } else {
                        binding.ivAddressClean.setVisibility(View.GONE);
                        binding.etAddressDetaily.setPadding(0, 0, 0, 0);
                    }
                    break;
                case R.id.et_receiver_name:
                    if (b) {
                        binding.ivNameClean.setVisibility(View.VISIBLE);
                        showSoftKeyBoard(view);
                        binding.etReceiverName.setPadding(0, 0, Utils.dip2px(EditAddressActivity.this, 16), 0);
                    } else {
                        binding.ivNameClean.setVisibility(View.GONE);
                        binding.etReceiverName.setPadding(0, 0, 0, 0);
                    }
                    break;
            }
        }
    };


    /**
     * 是否设置默认地址改变
     *
     * @param compoundButton
     * @param b
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The switch is not one of the required inputs, so on a complete form, flipping it alone
        // is enough to enable save.
        isSave = false;
        //设置可点击
        if (isAllInfoInput()) {
            if (!binding.tvSave.isEnabled()) {
                binding.tvSave.setEnabled(true);
            }
        } else {
            binding.tvSave.setEnabled(false);
        }
    }

    @Override
    protected ActEditAddressBinding attachLayoutView() {
        // Supplies the inflated view binding that the base activity uses as the content.
        return ActEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        // The presenter receives this activity as its view, so update results arrive in onSuc and
        // onFail.
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }
}
