/*
 * Binds each order step row of a progress strip: the step name, a marker image, and left and right
 * connector lines, colored completed or not completed by comparing the step's sort with the
 * current sort.
 */
package com.jalnotor.orange.aicar.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.jalnotor.orange.aicar.bean.OrderAllStepBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;

import java.util.List;

public class OrderStepAdapter extends CommonAdapter<OrderAllStepBean> {

    public OrderStepAdapter(Context context, List<OrderAllStepBean> datas) {
        super(context, R.layout.item_order_step, datas);

    }


    @Override
    public void convert(ViewHolder holders, OrderAllStepBean t) throws Exception {
        Resources res = mContext.getResources();
        View leftView = holders.getView(R.id.view_left);
        View rightView = holders.getView(R.id.view_right);
        ImageView stepImage = (ImageView) holders.getView(R.id.iv_step);
        TextView stepTextView = (TextView) holders.getView(R.id.tv_step);
        stepTextView.setText(t.getName());
        // Despite the names, currentProgress holds the current sort and currentSort holds this
        // step's own sort.
        int currentProgress = t.getCurrentSort(); //当前进度
        int currentSort = t.getSort();
        // Example with four steps sorted 1 to 4 and current sort 2: step 1 is completed with a
        // completed circle and both lines colored, step 2 shows the car marker with only its left
        // line colored, and steps 3 and 4 take the not-completed style.
        if (currentProgress >= currentSort) {
            //  完成的样式
            stepTextView.setTextColor(res.getColor(R.color.step_completed));
            leftView.setBackgroundColor(res.getColor(R.color.step_completed));
            if (currentSort == currentProgress) {
                stepImage.setImageDrawable(res.getDrawable(R.mipmap.order_step_car));
                rightView.setBackgroundColor(mContext.getResources().getColor(R.color.step_no_completed));
            } else {
                rightView.setBackgroundColor(res.getColor(R.color.step_completed));
                stepImage.setImageDrawable(res.getDrawable(R.mipmap.order_step_circular_completed));
            }

        } else {
            //未完成的样式
            stepTextView.setTextColor(res.getColor(R.color.step_no_completed));
            leftView.setBackgroundColor(res.getColor(R.color.step_no_completed));
            rightView.setBackgroundColor(res.getColor(R.color.step_no_completed));
            stepImage.setImageDrawable(res.getDrawable(R.mipmap.order_step_circular));

        }
        // The first step hides its left line and the step whose sort equals the list size hides
        // its right, which assumes sorts run from 1 to the number of rows.
        leftView.setVisibility(currentSort == 1 ? View.INVISIBLE : View.VISIBLE);
        rightView.setVisibility(currentSort == mDatas.size() ? View.INVISIBLE : View.VISIBLE);
    }
}
