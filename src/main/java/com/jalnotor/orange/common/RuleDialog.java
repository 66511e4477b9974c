/*
 * Shows a title and rule text in a bottom-aligned, full-width dialog and highlights chosen phrases
 * of the text. The constructor builds the styled text once from the content and the phrases.
 * onCreate then lays out the window, binds the views, and wires the close icon and the confirm
 * button to dismiss the dialog.
 */
package com.jalnotor.orange.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnotor.orange.R;
import com.obridor.baselib.utils.LogUtils;

public class RuleDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String mTitle;
    /**
     * Styled once in the constructor, before onCreate, and set on the rule TextView when the view
     * is created.
     */
    private SpannableString mContent;

    public RuleDialog(Context context,
                      String title, String content, String... hitContent) {
        super(context, R.style.DialogStyle3);
        mContext = context;
        this.mTitle = title;
        this.mContent = getMsgContent(content, hitContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_rule_dialog);
        setCanceledOnTouchOutside(true);
        // Pins the dialog to the bottom of the screen, stretches it to the display width and gives
        // it a background with rounded top corners.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager manager = getWindow().getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.common_shape_bg_top_radius_16));
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_rule);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);

    }

    @Override
    public void onClick(View v) {
        // Both the close icon and the confirm button only dismiss the dialog; no result is passed
        // back.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    private SpannableString getMsgContent(String allContent, String... hitContent) {
        SpannableString spanStr = new SpannableString(allContent);
        // With no highlight phrases, the content is returned unstyled.
        for (int i = 0; i < hitContent.length; i++) {
            // Only the first occurrence of each phrase is styled. For example, content "Read the
            // rules" with the phrase "rules" gives start 9 and end 14.
            int start = allContent.indexOf(hitContent[i]);
            // skip highlight texts that do not occur in the content
            if (start < 0) {
                continue;
            }
            int end = start + hitContent[i].length();
            // The span is used only for how it draws: its click handler is empty, and
            // updateDrawState recolors the phrase and removes the default link underline.
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // If the color lookup fails, the error is logged and the phrase keeps the
                    // paint it already had.
                    try {
                        ds.setColor(mContext.getResources().getColor(R.color.common_text_color_important_title));
                        ds.setUnderlineText(false);
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }


}
