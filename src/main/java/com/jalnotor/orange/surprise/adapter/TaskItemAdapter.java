/*
 * Renders each task as a row. The row shows a reward title, the task name, a progress bar of done
 * out of value, and an action button whose label and state follow the task status. Every tap first
 * checks isLogin, which the host sets through setLogin, and a logged-out tap only calls
 * RichAuthManager's preLogin. For a logged-in user, status 1 passes the task to
 * ClickListener.toReceive, and status 0 sends the task by its type either to a screen or to
 * toPublish or toFind.
 */
package com.jalnotor.orange.surprise.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.richauth.RichAuthManager;
import com.jalnotor.orange.surprise.activity.InviteCodeActivity;
import com.jalnotor.orange.surprise.activity.LotteryActivity;
import com.jalnotor.orange.surprise.activity.WithDrawActivity;
import com.jalnotor.orange.surprise.bean.TaskItemDTO;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class TaskItemAdapter extends CommonAdapter<TaskItemDTO> {

    /**
     * Can be null; each call through it is guarded with a null check.
     */
    ClickListener listener;

    /**
     * The click handler reads isLogin when the button is tapped, not when the row is bound, so a
     * change takes effect on visible rows without rebinding.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    boolean isLogin;


    public TaskItemAdapter(Context context, List<TaskItemDTO> datas, ClickListener listener) {
        super(context, R.layout.item_surprise_task, datas);
        this.listener = listener;


    }

    @Override
    public void convert(ViewHolder holder, final TaskItemDTO taskItemDTO) throws Exception {
        ImageView imgIcon = (ImageView) holder.getView(R.id.img_icon);
        String title;
        // Reward 1 means cash, and any other value means tickets. The icon's selected state marks
        // the kind: false for cash, true for tickets.
        if (taskItemDTO.getReward() == 1) {
            title = mContext.getString(R.string.reward_cash, taskItemDTO.getCash());
            imgIcon.setSelected(false);
        } else {
            imgIcon.setSelected(true);
            title = mContext.getString(R.string.reward_ticket, taskItemDTO.getTicket());
        }
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_tip, taskItemDTO.getName());

        ProgressBar pro = (ProgressBar) holder.getView(R.id.progress);
        // The bar fills done out of value; for example, value 5 and done 3 shows three fifths.
        pro.setMax(taskItemDTO.getValue());
        pro.setProgress(taskItemDTO.getDone());

        TextView tvTodo = (TextView) holder.getView(R.id.tv_todo);
        // Status 2 disables the button. Status 1 enables and selects it. Status 0 enables it
        // unselected and gives login tasks their own label, because a tap on them has no effect.
        if (taskItemDTO.getStatus() == 2) {
            tvTodo.setText("已领取");
            tvTodo.setEnabled(false);
        } else if (taskItemDTO.getStatus() == 1) {
            tvTodo.setText("领取");
            tvTodo.setEnabled(true);
            tvTodo.setSelected(true);
        } else if (taskItemDTO.getStatus() == 0) {
            if ("login".equals(taskItemDTO.getType())) {
                tvTodo.setText("未完成");
            } else {
                tvTodo.setText("去完成");
            }

            tvTodo.setEnabled(true);
            tvTodo.setSelected(false);
        }

        // The handler reads the task's status and type when tapped, so it follows the bound item
        // rather than the label shown.
        tvTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin) {
                    RichAuthManager.Companion.getInstance().preLogin(mContext);
                    return;
                }
                if (taskItemDTO.getStatus() == 1) {
                    if (listener != null)
                        listener.toReceive(taskItemDTO);
                } else if (taskItemDTO.getStatus() == 0) {
                    // TextUtils.isEmpty is true for both null and "", so a task without a type
                    // does nothing and never reaches the equals calls below.
                    if (TextUtils.isEmpty(taskItemDTO.getType())) {
                        return;
                    }

                    if (taskItemDTO.getType().equals("invite")){
                        mContext.startActivity(new Intent(mContext,InviteCodeActivity.class));
                    }else if (taskItemDTO.getType().equals("luckdraw")){
                        mContext.startActivity(new Intent(mContext,LotteryActivity.class));

                    }else if (taskItemDTO.getType().equals("cashout")){
                        mContext.startActivity(new Intent(mContext,WithDrawActivity.class));
                    } else if (taskItemDTO.getType().equals("login")) {
                        // login tasks have no action to take
                    } else if (taskItemDTO.getType().equals("publish") || taskItemDTO.getType().equals("best") || taskItemDTO.getType().equals("top")) {

                        // The types publish, best and top all lead to the same toPublish callback.
                        if (listener != null)
                            listener.toPublish();
                    } else {
                        // Any other non-empty type, including one this adapter does not recognize,
                        // ends up here in toFind.
                        if (listener != null)
                            listener.toFind();
                    }

                }
            }
        });
    }

    /**
     * Implemented by the host screen, which performs the claim, publish and find actions the
     * adapter cannot do itself.
     */
    public interface ClickListener {

        void toPublish();

        void toFind();

        void toReceive(TaskItemDTO taskItemDTO);
    }
}
