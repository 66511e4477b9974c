/*
 * Lets the user pick tags for one profile field (hobby, job position or industry) and saves the
 * choice to the user profile. The picker type from the launching intent chooses the screen texts
 * and which entry of the passed tag type list is used to request tags. The presenter returns the
 * tag list to onSuc, which pre-selects names from the intent and fills a two-column grid. Taps
 * change the selection, and saving sends the selected names joined with "|" back through the
 * presenter. A success callback returns that string to the caller, updates the cached login user
 * and closes the screen.
 */
package com.jalnotor.orange.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.reflect.TypeToken
import com.jalnotor.orange.R
import com.jalnotor.orange.base.AppImpl
import com.jalnotor.orange.databinding.ActTagPickerBinding
import com.jalnotor.orange.main.bean.TagBean
import com.jalnotor.orange.main.bean.TagTypeBean
import com.jalnotor.orange.mine.adapter.TagRvAdapter
import com.obridor.baselib.common.bean.UserBean
import com.obridor.baselib.common.utils.ToolUtils
import com.obridor.baselib.common.utils.UserManager
import com.obridor.baselib.mvp.activity.BaseActivity
import com.obridor.baselib.mvp.view.IBaseLoadView

/**
 * Intent extra keys shared with callers: the picker type, the list of tag types, and the array of
 * tag names already chosen.
 */
const val PICKER_TYPE = "picker_type"//编辑类型
const val PICKER_TYPE_LIST = "picker_type_list"//标签类型列表
const val PICKER_SELECTED_INFO = "picker_selected_info"//选中数据
/**
 * Picker type values. Each one selects the screen texts, the tag type name to look up and the user
 * field that gets written.
 */
const val TYPE_HOBBY = 3//爱好
const val TYPE_WORK_POSITION = 4//岗位
const val TYPE_WORK_TYPE = 5//行业

class TagPickerActivity : BaseActivity<IBaseLoadView, AppImpl, ActTagPickerBinding>(),
    View.OnClickListener, OnItemClickListener {
    /**
     * Request codes passed to the presenter and matched again in onSuc to tell tag loading apart
     * from each kind of profile update.
     */
    val CODE_TAG_LIST = 4369
    val CODE_UPDATE_HOBBY = 4370
    val CODE_UPDATE_WORK_POSITION = 4371
    val CODE_UPDATE_WORK_TYPE = 4372

    /**
     * Returns -1 when the extra is absent. That matches no branch, so no tags are requested and
     * saving does nothing.
     */
    private fun getMPickerType(): Int {
        return intent.getIntExtra(PICKER_TYPE, -1)
    }

    /**
     * Tag names the user already has, used only to pre-select items when the tag list arrives.
     */
    private fun getMCurrentData(): Array<String>? {
        return intent.getStringArrayExtra(PICKER_SELECTED_INFO)
    }

    private var mTagAdapter: TagRvAdapter? = null
    var mUserBean: UserBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees the flag while it builds the screen.
        isFullScreen = true
        super.onCreate(savedInstanceState)
        //设定状态栏
        setStatusBar()

        // getParam starts the tag request, and initRv then creates the adapter that onSuc fills.
        getParam()
        initRv()
        binding.headView.setOnClickListener(this)
    }

    private fun initRv() {
        binding.rvTag.layoutManager = GridLayoutManager(this, 2)
        mTagAdapter = TagRvAdapter()
        binding.rvTag.adapter = mTagAdapter
        mTagAdapter?.setOnItemClickListener(this)
    }

    private fun getParam() {
        // Tag types are matched by their display name, so a caller list without the expected name
        // leaves selfType null.
        val typeList = intent.getParcelableArrayListExtra<TagTypeBean>(PICKER_TYPE_LIST)
        var selfType: TagTypeBean? = null
        when (getMPickerType()) {
            TYPE_HOBBY -> {
                initHobbyPickUI()
                selfType = typeList?.find {
                    it.typeName == "爱好"
                }
            }

            TYPE_WORK_POSITION -> {
                initWorkPositionPickUI()
                selfType = typeList?.find {
                    it.typeName == "岗位类型"
                }
            }

            TYPE_WORK_TYPE -> {
                initWorkTypePickUI()
                selfType = typeList?.find {
                    it.typeName == "行业类型"
                }
            }
        }
        canShowProgress = false
        // The request is skipped when no type matched or its type value is null, so the grid stays
        // empty and the save button stays disabled.
        selfType?.type?.toInt()?.let { presenter.getTagList(CODE_TAG_LIST, it) }
    }

    private fun initWorkTypePickUI() {
        binding.headView.setTitle(getString(R.string.profession))
        binding.tvTagTip.text = getString(R.string.choose_your_work_profession)
        binding.tvChooseDesc.text = getString(R.string.what_your_profession)
    }

    private fun initWorkPositionPickUI() {
        binding.headView.setTitle(getString(R.string.work_type))
        binding.tvTagTip.text = getString(R.string.choose_your_work_type)
        binding.tvChooseDesc.text = getString(R.string.what_your_work)
    }

    private fun initHobbyPickUI() {
        binding.headView.setTitle(resources.getString(R.string.hobby))
        binding.tvTagTip.text = resources.getString(R.string.choose_fav_hobby)
        binding.tvChooseDesc.text = resources.getString(R.string.choose_your_interesting)
    }

    override fun attachLayoutView(): ActTagPickerBinding {
        return ActTagPickerBinding.inflate(layoutInflater)
    }

    override fun createPresenter() {
        // The presenter reports results back to this activity through onSuc and onFail.
        presenter = AppImpl(this)
    }

    override fun toRefresh(code: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                submitPicker()
            }

            R.id.fl_back -> {
                finish()
            }
        }
    }

    private fun submitPicker() {
        //以"|"拼接选中的标签名并更新用户信息
        mUserBean = UserBean()
        when (getMPickerType()) {
            TYPE_HOBBY -> {
                // Example: with selected tags "A" and "C", the hobby field becomes "A|C".
                mTagAdapter?.data?.filter { it.isSelected }?.map { it.tagName }?.let {
                    mUserBean?.hobby = TextUtils.join("|", it)
                }
                presenter.updateUserInfo(CODE_UPDATE_HOBBY, mUserBean)
            }

            TYPE_WORK_POSITION -> {
                mTagAdapter?.data?.filter { it.isSelected }?.map { it.tagName }?.let {
                    mUserBean?.jobType = TextUtils.join("|", it)
                }
                presenter.updateUserInfo(CODE_UPDATE_WORK_POSITION, mUserBean)
            }

            TYPE_WORK_TYPE -> {
                mTagAdapter?.data?.filter { it.isSelected }?.map { it.tagName }?.let {
                    mUserBean?.industryType = TextUtils.join("|", it)
                }
                presenter.updateUserInfo(CODE_UPDATE_WORK_TYPE, mUserBean)
            }
        }
    }

    override fun onSuc(code: Int, bean: Any?) {
        // The raw result is converted to a list of TagBean through Gson type info before it is
        // marked up.
        if (code == CODE_TAG_LIST) {
            val tagList1 = ToolUtils.returnObj(
                bean,
                object : TypeToken<List<TagBean>>() {}.type
            ) as List<TagBean>
            // The local flag is true when the tag name is absent from the PICKER_SELECTED_INFO
            // array or the array is missing, so only tags found in it get pre-selected.
            tagList1.forEach { tagBean ->
                val isSelected = getMCurrentData()?.indexOf(tagBean.tagName)?.let {
                    it == -1
                } ?: true
                if (!isSelected) {
                    tagBean.isSelected = true
                }
            }
            // The save button starts enabled only if at least one tag was pre-selected.
            enableBtn(ArrayList(tagList1))
            mTagAdapter?.setNewInstance(ArrayList(tagList1))
        } else if (code == CODE_UPDATE_HOBBY) {
            toast(getString(R.string.hobby_set_success))
            // The caller receives the joined string and the picker type under "param_edit_type",
            // so one result handler can serve all three fields.
            val intent = Intent().apply {
                putExtra(PICKER_SELECTED_INFO, mUserBean?.hobby)
                putExtra("param_edit_type", getMPickerType())
            }
            setResult(RESULT_OK, intent)
            // Keeps the cached login user in step with the saved value without reloading the
            // profile.
            UserManager.getInstance().currentLoginUser.hobby =
                mUserBean?.hobby ?: run {
                    null
                }
            finish()
        } else if (code == CODE_UPDATE_WORK_TYPE) {
            toast(getString(R.string.work_type_set_success))
            val intent = Intent().apply {
                putExtra(PICKER_SELECTED_INFO, mUserBean?.industryType)
                putExtra("param_edit_type", getMPickerType())
            }
            setResult(RESULT_OK, intent)
            UserManager.getInstance().currentLoginUser.industryType =
                mUserBean?.industryType ?: run {
                    null
                }
            finish()
        } else if (code == CODE_UPDATE_WORK_POSITION) {
            toast(getString(R.string.work_position_set_success))
            val intent = Intent().apply {
                putExtra(PICKER_SELECTED_INFO, mUserBean?.jobType)
                putExtra("param_edit_type", getMPickerType())
            }
            setResult(RESULT_OK, intent)
            UserManager.getInstance().currentLoginUser.jobType =
                mUserBean?.jobType ?: run {
                    null
                }
            finish()
        }
    }


    /**
     * Only delegates to the base class, so failures get its default handling.
     */
    override fun onFail(status: String?, message: String?) {
        super.onFail(status, message)
    }

    /**
     * Hobby allows several tags, and the other types allow only one. Example: in job mode with
     * item 0 selected, tapping item 2 clears item 0 and turns item 2 on.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mTagAdapter?.data?.let {
            //判断单选多选
            if (getMPickerType() != TYPE_HOBBY) {
                //单选
                it.forEachIndexed { index, tagBean ->
                    if (index != position) {
                        tagBean.isSelected = false
                    }
                }
            }

            //更新数据源
            it[position].apply {
                // Toggling instead of setting means a second tap on the selected item clears it,
                // so single mode can end with nothing selected.
                isSelected = !isSelected
            }
            //更新按钮状，取决于有无选中
            enableBtn(it)
            // The whole list is refreshed because items other than the tapped one may have been
            // cleared.
            mTagAdapter?.notifyDataSetChanged()
        }
    }

    private fun enableBtn(it: MutableList<TagBean>) {
        // The button is enabled exactly when at least one tag is selected.
        binding.btnSave.isEnabled = it.filter { it.isSelected }.isNotEmpty()
    }
}
