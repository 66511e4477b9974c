/*
 * Builds a compound text-input widget: it inflates a constraint layout holding an edit field, with
 * an optional start icon and label on one side and an optional custom icon, clear button and
 * description text on the other, then configures every part from XML attributes in init. The
 * widget registers itself as the click listener of the inner views and as the text watcher of the
 * field. onClick routes taps by view id to an ActionListener or a plain click listener, and
 * onTextChanged forwards edits and toggles the clear button. mShowClear is shared by init,
 * setEditable and onTextChanged. Field text survives recreation through the nested SaveState
 * parcelable.
 */
package com.obridor.baselib.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obridor.baselib.R;

/**
 * Holds exactly one child, the inflated root. The public setters delegate to the inner views that
 * init looks up.
 */
public class CustomEditText extends FrameLayout implements View.OnClickListener, TextWatcher {

    private AppCompatImageView mIconStart;//开始图标
    private AppCompatImageView mIconEndFirst;//结尾第一个图标；功能：自定义
    private AppCompatImageView mIconClear;//结尾第一个图标；功能：清除
    private AppCompatTextView mTextEnd;//结尾描述文字
    private TextView mTvStart;//起始描述文字

    private AppCompatEditText mEditText;

    private ActionListener mListener;

    private View.OnClickListener mOnClickListener;

    private TextChangeListener mTextChangeListener;

    /**
     * Read from show_clear with a default of true, and overwritten by setEditable. The clear icon
     * shows only while this is true and the field is non-empty.
     */
    private boolean mShowClear;//是否需要自动清空

    /**
     * Pixel size from icon_min_size, where 0 means no minimum. setMiniIconSize reads it, so init
     * must read it before any icon is applied.
     */
    private float mMinIconSize;

    /**
     * Starts true and changes only in setEditable, which is what isEnable reports; the
     * edit_text_editable attribute read in init does not touch it.
     */
    private boolean enable = true;

    /**
     * All three constructors end in init. This one passes null attrs, so every attribute read
     * falls back to its default.
     */
    public CustomEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated with no parent, so the root is configured fully before addView attaches it as
        // the last step of init.
        ConstraintLayout mRoot = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.common_custom_view_edit_text, null, false);
        mIconStart = mRoot.findViewById(R.id.aiv_icon_start);
        mIconEndFirst = mRoot.findViewById(R.id.aiv_right_first);
        mIconClear = mRoot.findViewById(R.id.aiv_right_clear);
        mTextEnd = mRoot.findViewById(R.id.atv_right_desc);
        mEditText = mRoot.findViewById(R.id.aet_content);
        // Every instance's inner field has this same id, so the widget saves its text itself.
        mEditText.setSaveEnabled(false);
        mTvStart = mRoot.findViewById(R.id.tv_start);

        Flow mFlowRight = mRoot.findViewById(R.id.flow_right_action);
        Flow mFlowLeft = mRoot.findViewById(R.id.flow_left);

        // Dimensions come back in pixels. The raw defaults 15 and 2 are therefore pixels too,
        // unlike the content size default, which converts 15 sp. At a text scale of 3 that gives
        // 45 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        mShowClear = typedArray.getBoolean(R.styleable.CustomEditText_show_clear, true);
        String desc = typedArray.getString(R.styleable.CustomEditText_right_desc);
        int mDescColor = typedArray.getColor(R.styleable.CustomEditText_right_desc_color, Color.BLUE);
        float mDescSize = typedArray.getDimension(R.styleable.CustomEditText_right_desc_size, 15);
        // A value of -1 marks an absent drawable; every later icon check and setRightIcon compare
        // against this sentinel.
        int mRightIcon = typedArray.getResourceId(R.styleable.CustomEditText_icon_right, -1);
        int mRightClearIcon = typedArray.getResourceId(R.styleable.CustomEditText_icon_clear, -1);
        int mStartIcon = typedArray.getResourceId(R.styleable.CustomEditText_icon_start, -1);
        String mStartText = typedArray.getString(R.styleable.CustomEditText_text_start);
        float mStartTextSize = typedArray.getDimension(R.styleable.CustomEditText_text_start_size, 15);
        int mStartTextColor = typedArray.getColor(R.styleable.CustomEditText_text_start_color, Color.BLACK);
        typedArray.getDimension(R.styleable.CustomEditText_right_icon_gap, 2);
        float mLeftIconGap = typedArray.getDimension(R.styleable.CustomEditText_left_icon_gap, 2);
        // 0: left, 2: center, otherwise right
        int mContentGravity = typedArray.getInt(R.styleable.CustomEditText_content_gravity, 0);
        String mHint = typedArray.getString(R.styleable.CustomEditText_hint);
        Drawable mEditTextBg = typedArray.getDrawable(R.styleable.CustomEditText_edit_text_bg);
        float mContentSize = typedArray.getDimension(R.styleable.CustomEditText_edit_text_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        int mContentColor = typedArray.getColor(R.styleable.CustomEditText_edit_text_color, Color.BLACK);
        int mHintColor = typedArray.getColor(R.styleable.CustomEditText_hint_text_color, getResources().getColor(R.color.hint_text_color));
        mMinIconSize = typedArray.getDimension(R.styleable.CustomEditText_icon_min_size, 0);
        boolean mEditable = typedArray.getBoolean(R.styleable.CustomEditText_edit_text_editable, true);
        String mText = typedArray.getString(R.styleable.CustomEditText_edit_text_content);
        int mInputType = typedArray.getInt(R.styleable.CustomEditText_edit_text_input_type, InputType.TYPE_CLASS_TEXT);
        int mMaxLength = typedArray.getInt(R.styleable.CustomEditText_edit_text_max_length, Integer.MAX_VALUE);
        boolean mLeftShow = typedArray.getBoolean(R.styleable.CustomEditText_edit_text_left_show, true);
        typedArray.recycle();

        // The field is still empty at this point, so the icon starts hidden. The setText call
        // further down then fires onTextChanged, which shows the icon if the initial content is
        // non-empty and mShowClear is true.
        mIconClear.setVisibility(mShowClear && mEditText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        if (mRightClearIcon != -1)
            setMiniIconSize(context, mIconClear, mRightClearIcon);
        mIconClear.setOnClickListener(this);

        mIconEndFirst.setVisibility(mRightIcon != -1 ? View.VISIBLE : View.GONE);
        if (mRightIcon != -1)
            setMiniIconSize(context, mIconEndFirst, mRightIcon);

        mTextEnd.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        mTextEnd.setText(desc);
        mTextEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDescSize);
        mTextEnd.setTextColor(mDescColor);

        mIconStart.setVisibility(mStartIcon != -1 ? View.VISIBLE : View.GONE);
        if (mStartIcon != -1)
            setMiniIconSize(context, mIconStart, mStartIcon);

        if (!TextUtils.isEmpty(mStartText)) {
            mTvStart.setTextColor(mStartTextColor);
            mTvStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStartTextSize);
            mTvStart.setVisibility(View.VISIBLE);
            mTvStart.setText(mStartText);
        } else {
            mTvStart.setVisibility(View.GONE);
        }

        // Example: content_gravity 1 is neither 0 nor 2, so the text is aligned right and centred
        // vertically.
        int mGravity = mContentGravity == 0 ? Gravity.LEFT | Gravity.CENTER_VERTICAL :
                mContentGravity == 2 ? Gravity.CENTER :
                        Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        mEditText.setGravity(mGravity);
        mEditText.setHint(mHint);
        mEditText.setHintTextColor(mHintColor);

        // The watcher is registered before setText(mText), so the initial content already drives
        // the clear icon. mTextChangeListener is still null during init, so nothing is forwarded
        // then.
        mEditText.addTextChangedListener(this);
        // Taps on the field go through onClick, matched by the aet_content id, to any listener
        // given through setOnclickListener.
        mEditText.setOnClickListener(this);

        mEditText.setBackgroundDrawable(mEditTextBg);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
        mEditText.setTextColor(mContentColor);

        // A non-editable field gets no input type and cannot take focus.
        if (!mEditable) {
            mEditText.setInputType(InputType.TYPE_NULL);
            mEditText.setFocusable(false);
        }

        mEditText.setText(mText);
        mEditText.setInputType(mInputType);
        // Replaces any existing filters. The default of Integer.MAX_VALUE places no practical
        // limit on length.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});


        // Mutates the existing layout params in place; the margin takes effect when the root is
        // first laid out after addView.
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) mEditText.getLayoutParams();
        mParams.setMarginStart((int) mLeftIconGap);
        mFlowLeft.setVisibility(mLeftShow ? View.VISIBLE : View.GONE);

        mTextEnd.setOnClickListener(this);
        mIconEndFirst.setOnClickListener(this);
        mIconStart.setOnClickListener(this);
        addView(mRoot);
    }

    @Override
    public void onClick(View v) {
        // Each id is tested on its own. Setting empty text fires onTextChanged, which hides the
        // clear icon again.
        if (v.getId() == R.id.aiv_right_clear)
            mEditText.setText("");
        if (v.getId() == R.id.aiv_right_first) {
            // If no ActionListener is set, the tap is ignored. The casts below rely on these ids
            // belonging to image and text views in the layout.
            if (mListener != null)
                mListener.onRightIconClick((ImageView) v, mEditText);
        }
        if (v.getId() == R.id.aiv_icon_start) {
            if (mListener != null)
                mListener.onStartIconClick((ImageView) v);
        }
        if (v.getId() == R.id.atv_right_desc) {
            if (mListener != null)
                mListener.onDescClick((TextView) v);
        }
        if (v.getId() == R.id.aet_content) {
            if (mOnClickListener != null)
                mOnClickListener.onClick(v);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Forwards the change first, then recomputes clear-button visibility from the new length and
     * mShowClear.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextChangeListener != null)
            mTextChangeListener.onTextChanged(s, start, before, count);
        if (s.length() > 0 && mShowClear) {
            mIconClear.setVisibility(View.VISIBLE);
        } else {
            mIconClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setInputType(int type) {
        if (mEditText != null) {
            mEditText.setInputType(type);
        }
    }

    /**
     * true removes any transformation so the text shows as typed. false masks it through
     * AsteriskPasswordTransformationMethod.
     */
    public void setPasswordTransform(boolean show) {
        if (show)
            mEditText.setTransformationMethod(null);
        else
            mEditText.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
    }

    /**
     * Also sets mShowClear, so a disabled field hides the clear button and keeps it hidden through
     * later text changes until it is re-enabled.
     */
    public void setEditable(boolean editable) {
        if (mEditText == null)
            return;
        mEditText.setFocusable(editable);
        mEditText.setFocusableInTouchMode(editable);
        mEditText.setEnabled(editable);
        mShowClear = editable;
        mIconClear.setVisibility(editable && mEditText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        enable = editable;
    }


    /**
     * The argument is treated as raw pixels, not sp.
     */
    public void setTextSize(int pixel) {
        if (mEditText != null) {
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
            mEditText.invalidate();
        }
    }

    public void setText(CharSequence text) {
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    public String getText() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return "";
    }

    /**
     * Takes a packed color value, as TextView.setTextColor(int) expects, not a resource id.
     */
    public void setTextColor(int colorId) {
        if (mEditText != null) {
            mEditText.setTextColor(colorId);
            mEditText.invalidate();
        }
    }

    public void setDescText(CharSequence desc) {
        if (mTextEnd != null) {
            mTextEnd.setText(desc);
            mTextEnd.invalidate();
        }
    }

    public void setDescTextColor(int color) {
        if (mTextEnd != null)
            mTextEnd.setTextColor(color);
    }

    /**
     * Ignores the -1 sentinel and leaves visibility unchanged; pair it with setRightIconShow to
     * reveal the icon.
     */
    public void setRightIcon(int icon) {
        if (mIconEndFirst != null && icon != -1)
            mIconEndFirst.setImageResource(icon);
    }

    public void setRightIconShow(boolean show) {
        if (mIconEndFirst != null)
            mIconEndFirst.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The index must lie within the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(int index) {
        if (mEditText != null)
            mEditText.setSelection(index);
    }

    public void setHint(CharSequence text) {
        if (mEditText != null)
            mEditText.setHint(text);
    }

    public void setStartText(CharSequence text) {
        if (mTvStart != null)
            mTvStart.setText(text);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setOnclickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnActionListener(ActionListener listener) {
        this.mListener = listener;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }

    /**
     * Only the intrinsic width is compared. Example: a 24 px drawable with a 48 px minimum makes
     * the view 48 by 48; a 60 px drawable, or a minimum of 0, leaves the layout params untouched.
     */
    private void setMiniIconSize(Context context, AppCompatImageView view, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        if (drawable.getIntrinsicWidth() < mMinIconSize && mMinIconSize != 0) {
            ViewGroup.LayoutParams iconParams = view.getLayoutParams();
            iconParams.width = (int) mMinIconSize;
            iconParams.height = (int) mMinIconSize;
            view.setLayoutParams(iconParams);
        }
        view.setImageResource(resId);
    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Stores the field's text next to the superclass state.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState();
        SaveState ss = new SaveState(p);
        ss.mText = mEditText.getText();
        return ss;
    }

    /**
     * State not produced by this class goes straight to the superclass. Our own state restores the
     * text first and then passes the SaveState on, since BaseSavedState carries the superclass
     * state inside it.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SaveState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SaveState ss = (SaveState) state;
        mEditText.setText(ss.mText);
        super.onRestoreInstanceState(state);
    }

    /**
     * Writes the superclass state before the text. The Parcel constructor must read the two back
     * in that same order.
     */
    public static class SaveState extends BaseSavedState {
        CharSequence mText;

        public SaveState(Parcel in) {
            super(in);
            mText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        }

        public SaveState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            TextUtils.writeToParcel(mText, out, flags);
        }

        public static final Creator<SaveState> CREATOR = new Creator<SaveState>() {
            @Override
            public SaveState createFromParcel(Parcel source) {
                return new SaveState(source);
            }

            @Override
            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };
    }

    /**
     * Callbacks are dispatched from onClick by the id of the tapped view. The right icon callback
     * also receives the edit field so the handler can read or change its content.
     */
    public interface ActionListener {
        /**
         * 点击自定义按钮回调--默认不显示
         */
        void onRightIconClick(ImageView view, AppCompatEditText contentView);

        /**
         * 点击开始图标回调
         */
        void onStartIconClick(ImageView view);

        /**
         * 点击右侧文字点击回调-默认不显示
         */
        void onDescClick(TextView view);
    }

    /**
     * Receives the same arguments as TextWatcher.onTextChanged, before the clear icon is updated.
     */
    public interface TextChangeListener {

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

}
