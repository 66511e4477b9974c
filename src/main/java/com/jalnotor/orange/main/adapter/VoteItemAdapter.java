/*
 * Shows vote options in one of two modes fixed at construction. In choosing mode, tapping a row
 * marks it chosen; in results mode, each option's count is drawn as a progress bar. Choices are
 * stored on the VoteItemBean objects in the adapter's list, and every tap rebinds all rows through
 * notifyDataSetChanged.
 */
package com.jalnotor.orange.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.main.bean.VoteItemBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class VoteItemAdapter extends CommonAdapter<VoteItemBean> {

    /**
     * True selects choosing mode, false results mode.
     */
    boolean isToVote;
    int chooseType;//0=单选 1=多选

    public VoteItemAdapter(Context context, int layoutId, List<VoteItemBean> datas, boolean isToVote, int chooseType) {
        super(context, layoutId, datas);
        this.isToVote = isToVote;
        this.chooseType = chooseType;
    }

    @Override
    public void convert(ViewHolder holder, VoteItemBean voteItemBean) throws Exception {
        TextView tvVoteItem = holder.getView(R.id.tv_vote_item);
        tvVoteItem.setText(voteItemBean.getName());

        if (isToVote) {
            tvVoteItem.setSelected(voteItemBean.isChoose());
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice clears every bean first, so exactly the tapped one ends up
                    // chosen; multiple choice toggles only the tapped bean.
                    if (chooseType == 0) {
                        for (VoteItemBean bean : getDatas()) {
                            bean.setChoose(false);
                        }
                        voteItemBean.setChoose(true);
                    } else {
                        voteItemBean.setChoose(!voteItemBean.isChoose());
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ProgressBar proBar = holder.getView(R.id.pro_bar);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // e.g. getAll 20 and getCount 5 fill a quarter of the bar.
            proBar.setMax(voteItemBean.getAll());
            // Status 1 drives the bar's selected state; any other value clears it.
            if (voteItemBean.getStatus() == 1) {
                proBar.setSelected(true);
            } else {
                proBar.setSelected(false);
            }
            proBar.setProgress(voteItemBean.getCount());

            holder.setText(R.id.tv_count, voteItemBean.getCount() + "票");
        }

    }
}
