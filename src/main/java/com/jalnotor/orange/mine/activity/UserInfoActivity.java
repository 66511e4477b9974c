/*
 * Shows the logged-in user's profile and lets each row be edited. onCreate requests the user
 * record (GET_INFO) and the tag type list (CODE_TAG_TYPE_LIST) from the presenter. Replies come
 * back in onSuc or onFail, keyed by the int code passed with each request, and the user record
 * fills the rows through initView. Nickname and introduction are edited in BriefInfoEditActivity,
 * and hobby, work type and profession in TagPickerActivity; both go through one launcher whose
 * callback reads param_edit_type. Gender, age level and city use bottom dialogs that send a
 * UserBean carrying only the changed field. The avatar runs picker, then upload, then profile
 * update, then refetch, and confirmed changes are copied into the current user held by
 * UserManager.
 */
package com.jalnotor.orange.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActUserinfoBinding;
import com.jalnotor.orange.main.bean.TagBean;
import com.jalnotor.orange.main.bean.TagTypeBean;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.ToolUtils;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.image.GlideEngine;
import com.obridor.baselib.image.ImageFileCropEngine;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CToast;
import com.obridor.baselib.utils.LogUtils;
import com.obridor.baselib.utils.StringUtil;
import com.obridor.baselib.widget.common.BottomActionDialog;
import com.obridor.baselib.widget.common.BottomListDialog;
import com.obridor.baselib.widget.common.addresspicker.AddressPickerDialog;
import com.obridor.baselib.widget.wheelView.SimpleWheelAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 更新用户信息
 *
 */
public class UserInfoActivity extends BaseActivity<IBaseLoadView, AppImpl, ActUserinfoBinding> implements View.OnClickListener {
    /**
     * Request codes are handed to the presenter and echoed back to onSuc and onFail, so every
     * value here is distinct; NICKNAME, GENDER and SIGN are also compared against requestCode in
     * onActivityResult.
     */
    public static final int BIRTH = 6;
    public static final int AVATAR = 1;
    public static final int NICKNAME = 2;
    public static final int GENDER = 4;
    public static final int SIGN = 5;
    public static final int CODE_UPDATE_GENDER = 11;
    public static final int CODE_UPDATE_AGE_LEVEL = 12;
    public static final int CODE_UPDATE_CITY = 13;
    public static final int CODE_GET_AGE_RANGE = 14;
    UserBean loginUser;
    /**
     * When false, initView returns at once, so a fetched user record no longer overwrites the rows
     * on screen.
     */
    boolean updateView = true; // 是否需要更新原有的view
    /**
     * 获取用户信息
     */
    public static final int GET_INFO = 7;
    public static final int UPDATE_AVATAR = 8;
    public static final int UPDATE_SIGNATURE = 9;
    public static final int CODE_TAG_TYPE_LIST = 10;
    /**
     * Kept as a field so onActivityResult can dismiss the sheet once a picked avatar comes back.
     */
    private BottomActionDialog mBottomActionDialog;
    /**
     * One launcher serves both the text editor and the tag picker; its callback tells them apart
     * by the param_edit_type extra (1 nickname, 2 introduction, 3 hobby, 4 work type, 5
     * profession).
     */
    private ActivityResultLauncher<Intent> mResultLauncher;
    /**
     * Province picked in the city dialog, held until CODE_UPDATE_CITY succeeds and it is copied
     * into the cached user.
     */
    private String mProvince;
    /**
     * Filled by the CODE_TAG_TYPE_LIST reply; goToPicker and the age-level lookup need it, so both
     * refuse or fall back while it is null.
     */
    private List<TagTypeBean> mTagTypeBeanList;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, UserInfoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so base-class setup run inside that call already sees
        // full-screen mode.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setStatusBar();
        initGoBack();
        getNetData();
        initClickEventListener();

        // registerForActivityResult has to run while the activity is being created, before it is
        // started; registering later, for example from a click, throws.
        mResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK) {
                CharSequence content=data.getCharSequenceExtra("param_current_brief");
                CharSequence selectedInfo=data.getCharSequenceExtra("picker_selected_info");
                int type = data.getIntExtra("param_edit_type", -1);
                if (type==1) {
                    binding.itemNickname.rightText.setText(content);
                }
                if (type==2) {
                    binding.itemSimpleIntro.rightText.setText(content.toString().replace("\n"," "));
                }
                // Types 1 and 2 only need param_current_brief, so the picker types 3 to 5 are
                // skipped when no selection came back.
                if (selectedInfo==null) return;
                if (type==3){
                    // The hobby is written to the cached user as well, because the hobby click
                    // reads it from there, not from the row.
                    UserManager.getInstance().getCurrentLoginUser().setHobby(selectedInfo.toString());
                    // Hobbies are stored '|'-separated; the separator is escaped because
                    // getSplitItem is given a regex pattern.
                    binding.itemHobby.rightText.setText(StringUtil.getSplitItem(selectedInfo.toString(), "\\|"));
                }
                if (type==4){
                    // For example "A|B" is shown as "A B", the space-separated form goToPicker
                    // later splits back into ["A", "B"].
                    binding.itemWorkType.rightText.setText(selectedInfo.toString().replace("|"," "));
                }
                if (type==5){
                    binding.itemProfession.rightText.setText(selectedInfo.toString().replace("|"," "));
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to a running instance triggers a fresh fetch, so the rows show the latest
        // server data.
        presenter.getUserInfo(GET_INFO);
    }

    private void getNetData() {
        // Both requests are sent together; their replies can arrive in either order and are
        // handled separately in onSuc.
        presenter.getUserInfo(GET_INFO);
        presenter.getTagTypeList(CODE_TAG_TYPE_LIST);
    }

    private void initClickEventListener() {
        // onClick dispatches only on the clicked view's id, so any view registered here is routed
        // by that id.
        binding.imgAvatar.setOnClickListener(this);
        binding.itemNickname.setOnClickListener(this);
        binding.itemGender.setOnClickListener(this);
        binding.headView.setOnClickListener(this);

    }

    private void initView(UserBean user) {
        if (!updateView)
            return;

        String avatarPath = user.getHeadPath();
        ModelTools.loadAvatar(this, avatarPath, binding.imgAvatar);
        binding.itemNickname.rightText.setText(user.getNickName());
        // Line breaks are swapped for spaces so the introduction fits on the single-line row.
        binding.itemSimpleIntro.rightText.setText(user.getIntroduction() == null ? "" : user.getIntroduction().replace("\n", " "));
        binding.itemUseCity.rightText.setText(!TextUtils.isEmpty(user.getCity()) ? user.getCity() : "");
        binding.itemAgeLevel.rightText.setText(user.getAgeRange());

        String hobby = user.getHobby();
        binding.itemHobby.rightText.setText(StringUtil.getSplitItem(hobby, "\\|"));
        binding.itemProfession.rightText.setText(user.getIndustryType());
        binding.itemWorkType.rightText.setText(user.getJobType());
        // Only "0" (女) and "1" (男) change the row; any other value, such as "3" sent for 保密,
        // leaves the text as it was.
        if (!TextUtils.isEmpty(user.getGender())) {
            if (user.getGender().equals("0")) {
                binding.itemGender.rightText.setText("女");
            }
            if (user.getGender().equals("1")) {
                binding.itemGender.rightText.setText("男");
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Repeated taps within ToolUtils' fast-click window are ignored, so a dialog or editor
        // does not open twice.
        if (ToolUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.img_avatar:
                // 图片裁剪
                showActionSheet();
                break;
            case R.id.item_nickname:
                Intent intentName = new Intent(this, BriefInfoEditActivity.class);
                // Edit type 1 makes the launcher callback put the returned text back into the
                // nickname row.
                intentName.putExtra("param_current_brief", binding.itemNickname.rightText.getText());
                intentName.putExtra("param_edit_type", 1);
                mResultLauncher.launch(intentName);
                break;
            case R.id.item_simple_intro:
                Intent intent = new Intent(this, BriefInfoEditActivity.class);
                // The introduction is read from the cached user, not the row, because the row has
                // its line breaks replaced with spaces.
                String introduction = UserManager.getInstance().getCurrentLoginUser().getIntroduction();
                intent.putExtra("param_current_brief", TextUtils.isEmpty(introduction)?"":introduction);
                intent.putExtra("param_edit_type", 2);
                mResultLauncher.launch(intent);
                break;
            case R.id.item_hobby:
                String hobby = UserManager.getInstance().getCurrentLoginUser().getHobby();
                // Pipes become spaces because goToPicker splits on spaces; for example "a|b"
                // becomes "a b" and then ["a", "b"].
                goToPicker(3, TextUtils.isEmpty(hobby)?"":hobby.replace("|"," "));
                break;
            case R.id.item_gender:
                showGenderPicker();
                break;
            case R.id.item_age_level:
                if (mTagTypeBeanList != null) {
                    for (TagTypeBean tagTypeBean : mTagTypeBeanList) {
                        // The tag type named 年龄段 supplies the age options. The reply reaches onSuc
                        // under CODE_GET_AGE_RANGE, or onFail, and both open the picker, so the
                        // return here keeps the default list from opening too.
                        if ("年龄段".equals(tagTypeBean.getTypeName())) {
                            // Progress display is switched off for this small lookup.
                            canShowProgress = false;
                            presenter.getTagList(CODE_GET_AGE_RANGE, tagTypeBean.getType());
                            return;
                        }
                    }
                }
                //毕竟是网络请求，不一定 tag list 中一定有 '年龄段'
                showAgeLevelPicker(new ArrayList<>());
                break;
            case R.id.item_work_type:
                // The row text is already space-separated, since the launcher callback replaced
                // the pipes.
                goToPicker(4, binding.itemWorkType.rightText.getText().toString());
                break;
            case R.id.item_profession:
                goToPicker(5,binding.itemProfession.rightText.getText().toString());
                break;
            case R.id.item_use_city:
                showCitySelectPicker();
                break;
            default:
                break;
        }
    }

    private void goToPicker(int type, String currentStr){
        // Without tag types the picker has nothing to show, so a toast is shown instead.
        if (mTagTypeBeanList==null || mTagTypeBeanList.size()==0){
            CToast.showShort(this, "数据异常");
            return;
        }

        Intent intent = new Intent(this, TagPickerActivity.class);
        intent.putExtra("picker_type", type);
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type.
        intent.putParcelableArrayListExtra("picker_type_list", new ArrayList<>(mTagTypeBeanList));
        // An empty row gives an array with one empty string ("".split(" ") yields [""]), not an
        // empty array.
        String[] selectedInfo = currentStr.split(" ");
        intent.putExtra("picker_selected_info", selectedInfo);
        mResultLauncher.launch(intent);
    }

    private void showAgeLevelPicker(List<String> ageList) {
        BottomListDialog mAgeLevelWindow = new BottomListDialog(this);
        mAgeLevelWindow.show();
        SimpleWheelAdapter adapter = new SimpleWheelAdapter(this);
        adapter.setItemResource(R.layout.list_item_wheel);
        adapter.setItemTextResource(R.id.tv_item);
        adapter.setTextSize(18);
        adapter.setTextColor(getResources().getColor(R.color.common_text_color_important_title));

        // The caller's list is filled in place with the default decades when the server supplied
        // none.
        if (ageList.isEmpty()) {
            ageList.addAll(Arrays.asList("00后", "90后", "80后", "70后", "60后"));
        }
        adapter.setData(ageList);
        mAgeLevelWindow.setAdapter(adapter);
        mAgeLevelWindow.setTitle(getString(R.string.please_choose_age_level));

        CharSequence currentType = binding.itemAgeLevel.rightText.getText();
        if (!TextUtils.isEmpty(currentType)) {
            // indexOf gives -1 when the row text is not one of the listed options.
            int index = ageList.indexOf(currentType);
            mAgeLevelWindow.setCurrentItem(index);
        }
        mAgeLevelWindow.setOnSelectedListener(selectedItem -> {
            // selectedItem indexes the same list that was handed to the adapter.
            String ageRange = ageList.get(selectedItem);
            binding.itemAgeLevel.rightText.setText(ageRange);

            UserBean userBean = new UserBean();
            userBean.setAgeRange(ageRange);
            // The reply under CODE_UPDATE_AGE_LEVEL triggers a refetch, not a local cache update.
            presenter.updateUserInfo(CODE_UPDATE_AGE_LEVEL, userBean);
        });
    }

    private void showCitySelectPicker() {
        UserBean currentLoginUser = UserManager.getInstance().getCurrentLoginUser();
        String province = currentLoginUser.getProvince();
        String city = currentLoginUser.getCity();
        // For example province "P" with city "X" gives "P X", and with an empty city "P " trimmed
        // to "P"; with no province the result is empty even if a city is set.
        String currentAddress = TextUtils.isEmpty(province) ? "" : (province + " " + (TextUtils.isEmpty(city) ? "" : city));
        AddressPickerDialog addressPickerDialog = AddressPickerDialog.newInstance(2, "请选择用车城市", currentAddress.trim());
        addressPickerDialog.show(getSupportFragmentManager(), "AddressPickerDialog");
        addressPickerDialog.setOnSelectedListener(addressList -> {
            if (addressList.isEmpty()){
                toast("数据异常");
                return;
            }
            // The last level is taken as the city and the first as the province, so a one-element
            // list uses the same entry for both.
            String currentCity = addressList.get(addressList.size() - 1).getName();
            binding.itemUseCity.rightText.setText(currentCity);
            UserBean userBean = new UserBean();
            userBean.setCity(currentCity);
            // Saved so the cached user gets the province once the server confirms the update.
            mProvince= addressList.get(0).getName();
            userBean.setProvince(mProvince);
            presenter.updateUserInfo(CODE_UPDATE_CITY, userBean);
        });
    }

    private void showGenderPicker() {
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        bottomListDialog.show();
        SimpleWheelAdapter adapter = new SimpleWheelAdapter(this);
        adapter.setItemResource(R.layout.list_item_wheel);
        adapter.setItemTextResource(R.id.tv_item);
        adapter.setTextSize(18);
        adapter.setTextColor(getResources().getColor(R.color.common_text_color_important_title));
        // Display order: 男, 女, 保密.
        List<String> genderList = Arrays.asList("男", "女","保密");
        adapter.setData(genderList);
        bottomListDialog.setAdapter(adapter);
        bottomListDialog.setTitle(getString(R.string.please_choose_gender));

        CharSequence currentType = binding.itemGender.rightText.getText();
        if (!TextUtils.isEmpty(currentType)) {
            int index = genderList.indexOf(currentType);
            bottomListDialog.setCurrentItem(index);
        }
        bottomListDialog.setOnSelectedListener(new BottomListDialog.ListSelectedListener() {
            @Override
            public void onConfirmClick(int selectedItem) {
                binding.itemGender.rightText.setText(genderList.get(selectedItem));

                UserBean userBean = new UserBean();
                String gender = genderList.get(selectedItem);
                // Mapping sent to the server: 女 becomes "0", 男 becomes "1", and anything else (保密)
                // becomes "3".
                userBean.setGender("女".equals(gender) ? "0" : ("男".equals(gender) ? "1" : "3"));
                presenter.updateUserInfo(CODE_UPDATE_GENDER, userBean);
            }
        });

    }


    // handing result task
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // get the image data,and upload to server
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, for example after cancelling, skips all handling.
        if (null != data) {
            try {
                // 188 is the request code that showActionSheet passes for both the gallery and the
                // camera.
                if (requestCode ==188) { // get avatar
                    // selected avatar picture and replace the old one
                    if(mBottomActionDialog!=null){
                        mBottomActionDialog.dismiss();
                    }
                    ArrayList<LocalMedia> medias = (ArrayList<LocalMedia>) PictureSelector.obtainSelectorList(data);
                    // The gallery is limited to one selection, so the first item is the chosen
                    // picture.
                    LocalMedia media = medias.get(0);
                    // The local file is shown at once as a preview, before the upload finishes.
                    ModelTools.loadAvatar(this, ToolUtils.getMediaPath(media), binding.imgAvatar);
                    // 上传新头像
                    canShowProgress = true;
                    // Start of the chain: the upload reply under UPDATE_AVATAR gives the stored
                    // path, updateUserInfo(AVATAR) saves it, and AVATAR's reply refetches the
                    // user.
                    presenter.uploadUserAvatar(UPDATE_AVATAR, media);
                } else if (requestCode == NICKNAME) { // get NickName
                    String nickname = data.getStringExtra("result");
                    binding.itemNickname.rightText.setText(nickname);
                } else if (requestCode == GENDER) { // get gender
                    String gender = data.getStringExtra("result");
                    // Here "1" maps to 男 and "2" to 女.
                    if (gender.equals("1")) {
                        binding.itemGender.rightText.setText("男");
                    } else if (gender.equals("2")) {
                        binding.itemGender.rightText.setText("女");
                    }
                } else if (requestCode == SIGN) { // get sign
                    String sign = data.getStringExtra("result");
                } else if (requestCode == UPDATE_SIGNATURE) {
                    String sign = data.getStringExtra("result");
                    binding.itemSimpleIntro.rightText.setText(sign);
                }
            } catch (Exception e) {
                // Any exception while reading the result is logged and shown, and is not rethrown.
                Log.e("---", "e == " + e);
                LogUtils.e(e.toString());
                showError(e.toString());
            }
        }
    }

    @Override
    public void onSuc(int code, Object bean) {
        // The base class handles the reply before the per-code handling below.
        super.onSuc(code, bean);
        switch (code) {
            case GET_INFO: // get user info
                try {
                    // The reply is cached in UserManager before the rows are filled, so later
                    // clicks read the fresh values.
                    UserBean user = (UserBean) ToolUtils.returnObj(bean, UserBean.class);
                    UserManager.sharedInstance(UserInfoActivity.this).updateLoginUser(user);
                    initView(user);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            case UPDATE_AVATAR: // subtask of upload new avatar
                try {
                    // update avatar
                    String avatarPath = bean.toString();
                    if (avatarPath != null) {
                        UserBean user = new UserBean();
                        user.setHeadPath(avatarPath);
                        canShowProgress = true;
                        presenter.updateUserInfo(AVATAR, user);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            case AVATAR: // update success
                try {
                    toast(getString(R.string.avatar_setting_success));
                    // Refetching reloads the avatar from the server's stored path.
                    presenter.getUserInfo(GET_INFO);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            case BIRTH: // back of birth Time
                try {
                    presenter.getUserInfo(GET_INFO);

                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            case CODE_TAG_TYPE_LIST:
                try {
                    Type type = new TypeToken<List<TagTypeBean>>() {
                    }.getType();
                    // TypeToken keeps the generic element type so the reply converts to
                    // TagTypeBean entries.
                    mTagTypeBeanList = (List<TagTypeBean>) ToolUtils.returnObj(bean, type);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            case CODE_UPDATE_GENDER: {
                try {
                    // The dialog already wrote the row, so its text is turned back into a code;
                    // for example "保密" becomes "3", matching the mapping sent in showGenderPicker.
                    String gender = binding.itemGender.rightText.getText().toString();
                    UserManager.getInstance().getCurrentLoginUser().setGender(
                            "" + (gender.equals("男")?1:(gender.equals("女")?0:3)));
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            }
            case CODE_UPDATE_AGE_LEVEL: {
                try {
                    presenter.getUserInfo(GET_INFO);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            }
            case CODE_UPDATE_CITY: {
                try {
                    UserManager.getInstance().getCurrentLoginUser()
                            .setCity(binding.itemUseCity.rightText.getText().toString());
                    UserManager.getInstance().getCurrentLoginUser().setProvince(mProvince);

                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            }
            case CODE_GET_AGE_RANGE: {
                try {
                    Type type = new TypeToken<List<TagBean>>() {
                    }.getType();
                    List<TagBean> tagList = (List<TagBean>) ToolUtils.returnObj(bean, type);
                    List<String> ageList = new ArrayList<>();
                    // Tag names are kept in server order, which becomes the wheel order.
                    for (TagBean tagBean : tagList) {
                        ageList.add(tagBean.getTagName());
                    }
                    showAgeLevelPicker(ageList);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                    showError(e.toString());
                }
                break;
            }


        }
    }

    @Override
    public void onFail(int code, String status, String desc) {
        super.onFail(code, status, desc);
        // A failed age-range request still opens the picker, using the default decades.
        if (code == CODE_GET_AGE_RANGE) {
            showAgeLevelPicker(new ArrayList<>());
        }
    }

    @Override
    protected void createPresenter() {
        // The presenter is built with this activity as its view, so its replies come back to onSuc
        // and onFail.
        presenter = new AppImpl(this);
    }

    @Override
    public void toRefresh(int what) throws Exception {

    }

    @Override
    protected ActUserinfoBinding attachLayoutView() {
        // View binding inflates the layout, and the rows are reached through the binding fields.
        return ActUserinfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 显示出底部菜单
     */
    private void showActionSheet() {
        // Sheet position 0 is 拍摄 (camera) and position 1 is 从相册选择 (gallery).
        mBottomActionDialog = BottomActionDialog.newInstance("拍摄", "从相册选择");
        mBottomActionDialog.show(getSupportFragmentManager(),"BottomActionDialog");
        mBottomActionDialog.setOnClickItemListener((view,position) -> {
            if (position==1){
                // The gallery allows a single image, cropped before return, and the result is
                // delivered with code 188.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isCameraAroundState(false)
                        .setMaxSelectNum(1)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResult(188);
            }
            if (position == 0 ) {
                // The camera uses the same crop engine and code 188, so onActivityResult treats
                // both sources alike.
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageFileCropEngine())
                        .forResultActivity(188);
            }
        });
    }

}
