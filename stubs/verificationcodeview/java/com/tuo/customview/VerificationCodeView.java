/*
 * Stand-in for VerificationCodeView (com.tuo.customview), written for this project, with only the
 * members the app calls. Four digit boxes in a row with a transparent EditText over them: each
 * character typed (or set on the EditText) goes into the next empty box and calls inputComplete();
 * the delete key empties the last filled box and calls deleteContent().
 */
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int NUMBER = 4;

    private final TextView[] mBoxes = new TextView[NUMBER];
    private final EditText mEditText;
    private final StringBuilder mContent = new StringBuilder();
    private InputCompleteListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    /**
     * Here the box count is fixed at four and attrs only goes to the superclass, unlike the
     * library, which reads the box count, size and colours from its XML attributes.
     */
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < NUMBER; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(4 * density);
            frame.setStroke(Math.round(density), Color.GRAY);
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(48 * density), 1);
            int gap = Math.round(6 * density);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        row.setId(View.generateViewId());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        LayoutParams editLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editLp.addRule(ALIGN_TOP, row.getId());
        editLp.addRule(ALIGN_BOTTOM, row.getId());
        addView(mEditText, editLp);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) return;
                String typed = s.toString();
                mEditText.setText("");
                for (int i = 0; i < typed.length() && mContent.length() < NUMBER; i++) {
                    mContent.append(typed.charAt(i));
                    showContent();
                    if (mListener != null) mListener.inputComplete();
                }
            }
        });
        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (mContent.length() > 0) {
                    mContent.deleteCharAt(mContent.length() - 1);
                    showContent();
                    if (mListener != null) mListener.deleteContent();
                }
                return true;
            }
        });
    }

    private void showContent() {
        for (int i = 0; i < NUMBER; i++) {
            mBoxes[i].setText(i < mContent.length() ? String.valueOf(mContent.charAt(i)) : "");
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mListener = listener;
    }

    public String getInputContent() {
        return mContent.toString();
    }

    public void clearInputContent() {
        mContent.setLength(0);
        showContent();
        mEditText.setText("");
    }

    public EditText getEditText() {
        return mEditText;
    }
}
