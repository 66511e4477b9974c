/*
 * Draws the vertical step list, giving each row the entry's name, a circle icon, and connector
 * lines above and below it. The last row is styled as the open step, using the circular_unselect
 * drawable, while earlier rows get circular_select. Row position comes from indexOf on the shared
 * list, so equal beans share the first one's styling.
 */
package com.obridor.baselib.widget.common.addresspicker.picker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obridor.baselib.R;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.widget.common.addresspicker.bean.AddressBean;

import java.util.List;

public class AddressStepAdapter extends CommonAdapter<AddressBean> {

    public AddressStepAdapter(Context context, List<AddressBean> datas) {
        super(context, R.layout.item_address_step, datas);
    }

    @Override
    public void convert(ViewHolder holder, AddressBean bean) throws Exception {
        ImageView circular = holder.getView(R.id.iv_circular);
        View lineAbove = holder.getView(R.id.view_line_above);
        View lineBelow = holder.getView(R.id.view_line_below);
        TextView text = holder.getView(R.id.text);
        text.setText(bean.getName());

        // A lone entry has nothing to connect to, so its upper line is made invisible (keeping its
        // space) and its lower line is removed.
        if (mDatas.size() == 1) {
            lineAbove.setVisibility(View.INVISIBLE);
            lineBelow.setVisibility(View.GONE);
            circular.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circular_unselect));
        } else {

            int postion = mDatas.indexOf(bean);
            // The last row shows only its upper line, in line_DDDDDD, joining it to the previous
            // step.
            if (mDatas.size() - 1 == postion) {
                lineAbove.setVisibility(View.VISIBLE);
                lineBelow.setVisibility(View.GONE);
                lineAbove.setBackgroundColor(mContext.getResources().getColor(R.color.line_DDDDDD));
                circular.setImageDrawable(mContext.getResources().getDrawable(R.drawable.circular_unselect));
            } else {
                // The first row hides its upper line. The lower line of the next-to-last row turns
                // line_DDDDDD to match the last row; for example, with three entries, row 1 gets
                // line_DDDDDD below it and row 0 gets line_4298B9.
                lineAbove.setVisibility(postion == 0 ? View.INVISIBLE : View.VISIBLE);
                lineAbove.setBackgroundColor(mContext.getResources().getColor(R.color.line_4298B9));
                lineBelow.setVisibility(View.VISIBLE);
                lineBelow.setBackgroundColor(postion == mDatas.size() - 2 ? mContext.getResources().getColor(R.color.line_DDDDDD) : mContext.getResources().getColor(R.color.line_4298B9));
                circular.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.circular_select));
            }
        }
    }
}
