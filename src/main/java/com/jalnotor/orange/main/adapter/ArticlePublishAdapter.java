/*
 * Binds each article block to a row with a body text field, an optional picture with a delete
 * button, and a picture caption field. Edits flow straight back into the bound ArticleBean through
 * TextWatchers kept in each EditText's tag. Keeping them there lets a rebind detach the previous
 * watchers before loading new text, and the new watchers are attached only after the text is set.
 * Each bind also marks the holder non-recyclable.
 */
package com.jalnotor.orange.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnotor.orange.R;
import com.jalnotor.orange.main.bean.ArticleBean;
import com.obridor.baselib.common.adapter.CommonAdapter;
import com.obridor.baselib.common.adapter.ViewHolder;
import com.obridor.baselib.utils.CToast;

import java.util.List;

public class ArticlePublishAdapter extends CommonAdapter<ArticleBean> {

    public ArticlePublishAdapter(Context context, List<ArticleBean> datas) {
        super(context, R.layout.item_public_article_content, datas);
    }

    @Override
    public void convert(final ViewHolder holder, final ArticleBean articleBean) throws Exception {
        final EditText edContent = holder.getView(R.id.ed_content);
        final EditText edDesc = holder.getView(R.id.ed_desc);
        ImageView imgPic = holder.getView(R.id.img_pic);
        ImageView imgDel = holder.getView(R.id.img_del);

        int pos = getPosition(holder);

        // Only the row at position 1 gets the body hint; the else branch clears it because a
        // rebound view may still carry it.
        if (pos == 1) {
            edContent.setHint("输入正文");
        } else edContent.setHint("");


        final View rlPic = holder.getView(R.id.rl_pic);

        // The old watcher must come off before setText. Otherwise loading this bean's text would
        // fire it and overwrite the bean it was bound to, and clearFocus drops focus left from
        // that binding.
        if (edContent.getTag() != null && edContent.getTag() instanceof TextWatcher) {
            edContent.removeTextChangedListener((TextWatcher) edContent.getTag());
            edContent.clearFocus();
        }

        if (edDesc.getTag() != null && edDesc.getTag() instanceof TextWatcher) {
            edDesc.removeTextChangedListener((TextWatcher) edDesc.getTag());
            edDesc.clearFocus();
        }

        edContent.setText(articleBean.getText());

        // An empty image path hides the picture block; otherwise Glide shows a placeholder until
        // the image loads.
        if (TextUtils.isEmpty(articleBean.getImage())) {
            rlPic.setVisibility(View.GONE);
        } else {
            rlPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(articleBean.getImage()).placeholder(R.mipmap.ic_loading_pic).into(imgPic);
        }

        edDesc.setText(articleBean.getImage_desc());

        // Deleting clears the image and caption in the bean and hides the block without notifying
        // the adapter, so only this row's views change until it is bound again.
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPic.setVisibility(View.GONE);
                articleBean.setImage("");
                articleBean.setImage_desc("");

            }
        });

        // Each watcher captures this call's articleBean, so typing writes to the bean the row was
        // last bound to.
        final TextWatcher twContent = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null) return;
                articleBean.setText(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        final TextWatcher twDesc = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence == null) return;
                articleBean.setImage_desc(charSequence.toString());
                // At 100 or more characters every change shows a toast; the text is still stored
                // as typed.
                if (charSequence.length() >= 100) {
                    CToast.showShort(mContext, "图片注释最多100字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Attaching after setText keeps the load from echoing back into the bean, and the tag
        // records the watcher for removal on the next bind.
        edContent.addTextChangedListener(twContent);
        edContent.setTag(twContent);

        edDesc.addTextChangedListener(twDesc);
        edDesc.setTag(twDesc);


        // Asks RecyclerView not to reuse this holder, so its watchers and focus stay with this
        // row.
        holder.setIsRecyclable(false);
    }


}
