/*
 * Edits one profile field of the logged-in user (nickname, gender or personal signature), chosen
 * by the integer "type" extra, and submits it through the presenter. onCreate shows either the
 * text box or the two gender options, pre-fills the current "value" extra and sets the character
 * limit. The finish button checks the input, stores it in result and sends it. onSuc then writes
 * result into the cached login user and returns it to the caller under "result".
 */
package com.jalnotor.orange.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActEditInfoBinding;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.EditUtil;
import com.obridor.baselib.utils.LogUtils;

public class EditInfoActivity extends BaseActivity<IBaseLoadView, AppImpl, ActEditInfoBinding> implements View.OnClickListener{

    /**
     * Character limit: 9 for nickname and 50 for signature. The text watcher also treats 9 as the
     * sign of nickname mode.
     */
    int MAX_NUM;
    String strTitle;
    /**
     * Field kind from the intent: 2 nickname, 4 gender, 5 signature. It is also passed to the
     * update call and read again in onSuc.
     */
    int type;
    /**
     * True for the two text fields, false for gender. It picks which branch the finish button uses
     * to build the submitted value.
     */
    boolean isEdit;
    /**
     * result keeps the submitted value so onSuc can store it and return it without reading the
     * views again.
     */
    String value,result;

    @Override
    protected ActEditInfoBinding attachLayoutView() {
        return ActEditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoBack();
        // Without the extra, type is 0. value can be null when the caller sends none.
        type = getIntent().getIntExtra("type",0);
        value = getIntent().getStringExtra("value");
        if (type == 2){//昵称
            binding.edText.setText(value);
            strTitle = "昵称";
            binding.edText.setHint("请输入昵称");
            isEdit = true;
            MAX_NUM = 9;
            binding.edText.setGravity(Gravity.CENTER_VERTICAL);
            binding.edText.setVisibility(View.VISIBLE);
            binding.llGender.setVisibility(View.GONE);
        }else if (type == 4){//性别
            binding.edText.setVisibility(View.GONE);
            binding.llGender.setVisibility(View.VISIBLE);
            strTitle = "性别";
            // Gender is coded "2" for female and "1" for male. Any other or empty value leaves
            // both unselected, so the user has to pick one before submitting.
            if (!TextUtils.isEmpty(value)){
                if (value.equals("2")){
                    binding.tvFemale.setSelected(true);
                    binding.tvMale.setSelected(false);
                }else if (value.equals("1")){
                    binding.tvFemale.setSelected(false);
                    binding.tvMale.setSelected(true);
                }
            }
            isEdit = false;
        }else if (type == 5){//个性签名
            strTitle = "个性签名";
            ViewGroup.LayoutParams layoutParams = binding.edText.getLayoutParams();
            // The height of 250 is in pixels. A width of -1 is MATCH_PARENT, which gives the
            // signature a tall full-width box, and TOP gravity starts its text at the top.
            layoutParams.height = 250;
            layoutParams.width = -1;
            binding.edText.setLayoutParams(layoutParams);
            binding.edText.setVisibility(View.VISIBLE);
            binding.llGender.setVisibility(View.GONE);
            binding.edText.setGravity(Gravity.TOP);
            binding.edText.setText(value);
            MAX_NUM = 50;
            isEdit = true;
            binding.edText.setHint("请输入个性签名");
        }
        settitle("设置"+ strTitle);
        // The watcher is added only when the text box is shown, that is for nickname and
        // signature.
        if (binding.edText.getVisibility() == View.VISIBLE){
            binding.edText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String str = s.toString();
                        // Line breaks are removed only in nickname mode, so a signature can keep
                        // them.
                        if(str.contains("\n") && MAX_NUM==9){
                            str = str.replace("\n","");
                            // setText calls onTextChanged again. The nested call finds clean text
                            // and changes nothing, so the loop ends. setSelection puts the cursor
                            // back at the end.
                            binding.edText.setText(str);
                            binding.edText.setSelection(str.length());
                        }
                        // For example, a 10-character nickname is cut to its first 9 characters,
                        // and the toast reports the limit of 9.
                        if (str.length() > MAX_NUM){
                            toast(strTitle +"最多为" + MAX_NUM + "个字符");
                            str = str.substring(0, MAX_NUM);
                            binding.edText.setText(str);
                            binding.edText.setSelection(str.length());
                        }
                    }catch (Exception e){
                        LogUtils.e(e.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        binding.tvFemale.setOnClickListener(this);
        binding.tvMale.setOnClickListener(this);

        enableRightImage(R.mipmap.ic_finish,new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (isEdit){
                    String content = binding.edText.getText().toString();
                    if (TextUtils.isEmpty(content)){
                        toast("请输入内容");
                        return;
                    }
                    // The emoji check applies only to nicknames. A signature containing emoji is
                    // sent unchanged.
                    if (type == 2 && EditUtil.containsEmoji(content)){
                        toast("暂不支持表情输入");
                        return;
                    }
                    result = content;
                    canShowProgress = true;
                    presenter.updateInfo(type,type,content);
                }else {
                    if (! binding.tvFemale.isSelected() && ! binding.tvMale.isSelected()){
                        toast("请选择性别");
                        return;
                    }
                    // Uses the same coding that onCreate reads: female gives "2", otherwise "1".
                    // The check above ensures one of the two is selected.
                    String gender = binding.tvFemale.isSelected() ? "2" : "1";
                    result = gender;
                    canShowProgress = true;
                    presenter.updateInfo(type,type,gender);
                }

            }
        });
        binding.edText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Returning true marks an Enter key event as handled. Every other action
                    // returns false and gets default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onSuc(int code, Object bean) {
        super.onSuc(code, bean);
        // The request code is not checked. The cached user field to update is chosen by type, then
        // the user is saved back through UserManager.
        UserBean user = UserManager.sharedInstance(this).getCurrentLoginUser();
        if (type == 2){
            user.setNickName(result);
        }else if (type == 4){
            user.setGender(result);
        }else if (type == 5){
            user.setPersonalSignature(result);
        }
        UserManager.sharedInstance(this).updateLoginUser(user);
        toast("修改成功");
        Intent it = new Intent();
        it.putExtra("result",result);
        // -1 is Activity.RESULT_OK, so the caller receives the new value as a successful result.
        setResult(-1,it);
        finish();
    }

    @Override
    public void toRefresh(int code) throws Exception {

    }

    @Override
    public void onClick(View v) {
        if (isClickFast(v)){
            return;
        }
        // Selecting one option clears the other, so at most one gender is ever selected.
        switch (v.getId()){
            case R.id.tv_female:
                binding.tvMale.setSelected(false);
                binding.tvFemale.setSelected(true);
                break;
            case R.id.tv_male:
                binding.tvMale.setSelected(true);
                binding.tvFemale.setSelected(false);
                break;
        }
    }
}
