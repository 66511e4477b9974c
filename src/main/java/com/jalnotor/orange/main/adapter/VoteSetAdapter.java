/*
 * Binds each vote option to an editable row whose text is written straight into its VoteItemBean.
 * Each row also has a length counter and a delete button reported through DelListener. The row's
 * TextWatcher is kept in the EditText tag so a rebind detaches it before setting new text. Enter
 * and newlines are blocked so each option stays on one line.
 */
package com.jalnotor.orange.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.main.bean.VoteItemBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class VoteSetAdapter extends CommonAdapter<VoteItemBean> {

    /**
     * Receives delete taps; when it is null, the delete button does nothing.
     */
    DelListener delListener;

    public VoteSetAdapter(Context context, List<VoteItemBean> mDatas, DelListener delListener) {
        super(context, R.layout.item_vote, mDatas);
        this.delListener = delListener;
    }

    @Override
    public void convert(ViewHolder holder, VoteItemBean voteItemBean) throws Exception {
        EditText edVote = holder.getView(R.id.ed_vote);
        edVote.setText(voteItemBean.getName());
        // Hints number rows from 1, e.g. position 0 reads 请输入选项1.
        edVote.setHint("请输入选项" + (getPosition(holder) + 1));
        holder.getView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delListener != null) {
                    // The position is looked up when clicked, not captured at bind time.
                    delListener.del(getPosition(holder));
                }
            }
        });

        TextView tvNum = holder.getView(R.id.tv_num);
        // The counter is written here only for non-empty names; the watcher updates it as the user
        // types.
        if (!TextUtils.isEmpty(voteItemBean.getName())) {
            tvNum.setText(voteItemBean.getName().length() + "/40");
        }

        // Removing the previous watcher before this bind's text goes in keeps it from writing into
        // the bean it was bound to.
        if (edVote.getTag() != null && edVote.getTag() instanceof TextWatcher) {
            edVote.removeTextChangedListener((TextWatcher) edVote.getTag());
            edVote.clearFocus();
        }

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Newlines are stripped and setText re-enters once with clean text. The name is
                // then saved and counted, e.g. "abc" shows 3/40.
                String itemName = charSequence.toString();
                if (!TextUtils.isEmpty(itemName) && itemName.contains("\n")) {
                    itemName = itemName.replace("\n", "");
                    edVote.setText(itemName);
                }
                voteItemBean.setName(itemName);
                tvNum.setText(itemName.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        edVote.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A null event comes from IME action buttons and gets default handling; Enter key
                // events are consumed.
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

        // The tag records the watcher so the next bind can remove it.
        edVote.addTextChangedListener(watcher);
        edVote.setTag(watcher);

        // Keeps RecyclerView from reusing this holder, so its watcher stays with its row.
        holder.setIsRecyclable(false);
    }

    public interface DelListener {
        void del(int position);
    }
}
