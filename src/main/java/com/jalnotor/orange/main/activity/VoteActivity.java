/*
 * Lets the user create or edit a vote, then hands the result back to the calling screen. A vote
 * has a title, a single- or multiple-choice mode, and two to ten options. The vote arrives and
 * leaves as a serializable "vote" intent extra. onCreate fills the title and mode from that extra
 * and copies its options into voteList. That same list backs VoteSetAdapter, whose rows write
 * typed names straight into the beans. A footer row appends options and the delete callback
 * removes them, and the 完成 button validates everything before returning RESULT_OK.
 */
package com.jalnotor.orange.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnotor.orange.R;
import com.jalnotor.orange.base.AppImpl;
import com.jalnotor.orange.databinding.ActVoteBinding;
import com.jalnotor.orange.main.adapter.VoteSetAdapter;
import com.jalnotor.orange.main.bean.VoteBean;
import com.jalnotor.orange.main.bean.VoteItemBean;
import com.obridor.baselib.common.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.mvp.activity.BaseActivity;
import com.obridor.baselib.mvp.view.IBaseLoadView;
import com.obridor.baselib.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置投票
 */
public class VoteActivity extends BaseActivity<IBaseLoadView, AppImpl, ActVoteBinding> {

    /**
     * Wrapper around setAdapter that adds the add-option footer; additions and deletions refresh
     * this wrapper rather than the inner adapter.
     */
    HeaderRecyclerAndFooterWrapperAdapter adapter;
    VoteBean voteBean;
    /**
     * Shared with VoteSetAdapter, so row edits change these beans in place; it is copied into
     * voteBean only when validation passes.
     */
    List<VoteItemBean> voteList;
    VoteSetAdapter setAdapter;

    @Override
    public void toRefresh(int what) throws Exception {

    }

    @Override
    protected void createPresenter() {
        presenter = new AppImpl(this);
    }

    @Override
    protected ActVoteBinding attachLayoutView() {
        return ActVoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settitle("添加投票");
        initGoBack();
        // Checks run in order and the first failure shows a toast and stops: empty title, no mode
        // picked, fewer than two options, then any blank option name.
        enableRightButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClickFast(v)) return;
                String strTitle = binding.edTitle.getText().toString();
                if (TextUtils.isEmpty(strTitle)) {
                    toast("请输入标题");
                    return;
                }
                voteBean.getVote().setName(strTitle);
                if (!binding.rbMore.isChecked() && !binding.rbSingle.isChecked()) {
                    toast("请选择投票方式");
                    return;
                }
                int type = binding.rbMore.isChecked() ? 1 : 0; //0=单选 1=多选
                voteBean.getVote().setType(type);

                if (voteList.size() < 2) {
                    toast("请至少添加两个选项");
                    return;
                }

                for (VoteItemBean itemBean : voteList) {
                    if (TextUtils.isEmpty(itemBean.getName())) {
                        toast("选项内容不能为空");
                        return;
                    }
                }

                //校验通过
                voteBean.setVote_item(voteList);
                // The options reach the bean only here, after validation, and go back under the
                // same "vote" key the screen was opened with.
                Intent intent = new Intent();
                intent.putExtra("vote", voteBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, getResources().getColor(R.color.txt_theme));

        voteBean = (VoteBean) getIntent().getSerializableExtra("vote");
        if (voteBean == null) {
            voteBean = new VoteBean();
        }
        // If any call in this block throws, the empty catch skips the rest, leaving the title
        // blank or no mode checked for the user to fill in.
        try {
            binding.edTitle.setText(voteBean.getVote().getName());
            // The counter shows the current length over 40, e.g. a 12-character title reads 12/40.
            binding.tvNumTitle.setText(voteBean.getVote().getName().length() + "/40");
            if (voteBean.getVote().getType() == 1) {
                binding.rbMore.setChecked(true);
            } else {
                binding.rbSingle.setChecked(true);
            }
        } catch (Exception e) {
        }

        binding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String itemName = charSequence.toString();
                // Newlines are stripped. The setText call re-enters this method with text that has
                // no newline, so it recurses only once.
                if (!TextUtils.isEmpty(itemName) && itemName.contains("\n")) {
                    itemName = itemName.replace("\n", "");
                    binding.edTitle.setText(itemName);
                }
                binding.tvNumTitle.setText(itemName.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME action buttons can arrive with a null event; returning false leaves them to
                // default handling, while an Enter key event is consumed so the title stays on one
                // line.
                if (keyEvent == null) {
                    return false;
                }
                int keyCode = keyEvent.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//屏蔽回车键功能函数
                    return true;
                }
                return false;
            }
        });

        // A new list holding the incoming option beans: name edits change those beans, while adds
        // and deletes change only this list until 完成 is pressed.
        voteList = new ArrayList<>();
        try {
            if (voteBean == null || !CollectionUtil.isEmpty(voteBean.getVote_item())) {
                voteList.addAll(voteBean.getVote_item());
            }
        } catch (Exception e) {
        }

        // Rows report their position; removing that entry and refreshing the wrapper keeps the
        // footer after the last option.
        setAdapter = new VoteSetAdapter(this, voteList, new VoteSetAdapter.DelListener() {
            @Override
            public void del(int position) {
                voteList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The header bind is empty because no header is added; the wrapper only contributes the
        // footer.
        adapter = new HeaderRecyclerAndFooterWrapperAdapter(setAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };

        View addView = LayoutInflater.from(this).inflate(R.layout.item_add_vote, null);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps options at ten. Each tap appends a blank VoteItemBean that the new row's
                // watcher fills in as the user types.
                if (voteList.size() >= 10) {
                    toast("最多有10个选项");
                    return;
                }
                voteList.add(new VoteItemBean());
                adapter.notifyDataSetChanged();
                // Index voteList.size() is one past the last option, where the footer sits when
                // there is no header, so the add row stays in view.
                binding.rv.scrollToPosition(voteList.size());
            }
        });
        adapter.setFooterView(addView);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);


    }

}
