/*
 * Binds each ranking entry from the constructor's list to an item_rank row: it loads the avatar
 * through ModelTools, fills in the nickname, the rank number and the cash amount formatted by the
 * str_money string, and makes the whole row open UserHomePageActivity for that entry's user.
 */
package com.jalnotor.orange.surprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.mine.activity.UserHomePageActivity;
import com.jalnotor.orange.surprise.bean.RankModel;
import com.jalnotor.orange.util.ModelTools;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.common.utils.ToolUtils;

import java.util.List;

public class RankAdapter extends CommonAdapter<RankModel> {


    public RankAdapter(Context context, List<RankModel> datas) {
        super(context, R.layout.item_rank, datas);
    }

    @Override
    public void convert(ViewHolder holder, RankModel rankModel) throws Exception {
        ImageView imgAvatar = (ImageView) holder.getView(R.id.img_avatar);
        ModelTools.loadAvatar(mContext, rankModel.getHeadImg(), imgAvatar);

        holder.setText(R.id.tv_nickname, rankModel.getNickname());
        // String concatenation turns the numeric rank into text before it is handed to setText.
        holder.setText(R.id.tv_rank, "" + rankModel.getRank());
        holder.setText(R.id.tv_money, mContext.getString(R.string.str_money, rankModel.getCash()));

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ToolUtils.isFastClick returns true, the tap is dropped and nothing opens.
                if (ToolUtils.isFastClick()){
                    return;
                }
                // The target screen reads the user id from the "userId" extra, so that key must
                // match on both sides.
                mContext.startActivity(new Intent(mContext, UserHomePageActivity.class).putExtra("userId", rankModel.getUserId()));
            }
        });


    }
}
