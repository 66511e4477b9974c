/*
 * A composite text field that inflates a ConstraintLayout holding an AppCompatEditText and a clear
 * icon, configures them from the CustomEditText styleable attributes, and adds that tree as its
 * only child. Edits flow from the inner edit text through this class, acting as TextWatcher, to
 * the optional TextChangeListener. The same edits toggle the clear icon, which shows only while
 * the text is non-empty and mShowClear is true. Clicks are routed by view id: the clear icon
 * empties the field, and other ids go to ActionListener or to the stored click listener. Public
 * setters delegate to the inner edit text, and its text survives recreation through SaveState.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obridor.baselib.R;

public class CustomSimpleEditText extends FrameLayout implements View.OnClickListener,TextWatcher {
    /**
     * Pixel size from getDimension; 0 means no minimum, and it is applied only to the clear icon
     * in setMiniIconSize.
     */
    private float mMinIconSize; //最小icon 大小
    private AppCompatEditText mEditText; //输入框
    private AppCompatImageView mIconClear; //清除图标

    /**
     * Checked on every edit by onTextChanged, and overwritten by setEditable.
     */
    private boolean mShowClear; //是否显示清除图标
    private ActionListener mListener;
    private TextChangeListener mTextChangeListener;
    private View.OnClickListener mOnClickListener;
    /**
     * Mirrors the last setEditable value and starts true; the editable attribute read in init does
     * not change it.
     */
    private boolean enable = true;

    /**
     * Adds nothing; it only defers to FrameLayout's layout.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public CustomSimpleEditText(Context context) {
        super(context);
        init(context,null);
    }

    public CustomSimpleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public CustomSimpleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * The text listener is attached before setText(content), so the initial content passes through
     * onTextChanged and sets the clear icon's visibility.
     */
    private void init(Context context,AttributeSet attrs) {
        // With a null parent the root's own layout_ attributes are dropped, so addView at the end
        // gives it FrameLayout's default params.
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.common_custom_view_edit_text_simple, null, false);

        mIconClear = (AppCompatImageView) constraintLayout.findViewById(R.id.aiv_right_clear);
        mEditText  = (AppCompatEditText) constraintLayout.findViewById(R.id.aet_content);

        //自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);

        mShowClear = typedArray.getBoolean(R.styleable.CustomEditText_show_clear, true); //默认显示清除图标
        boolean leftShow = typedArray.getBoolean(R.styleable.CustomEditText_edit_text_left_show, true); //是否显示开始图标

        int resIdClear = typedArray.getResourceId(R.styleable.CustomEditText_icon_clear, -1); //清除图标
        int contentGravity = typedArray.getInt(R.styleable.CustomEditText_content_gravity, 0); //文本重力方向
        String hint = typedArray.getString(R.styleable.CustomEditText_hint);

        Drawable background = typedArray.getDrawable(R.styleable.CustomEditText_edit_text_bg);
        // Size is in pixels; the 39 default is raw pixels, not scaled by density.
        float textSize = typedArray.getDimension(R.styleable.CustomEditText_edit_text_size, 39f);
        int textColor = typedArray.getColor(R.styleable.CustomEditText_edit_text_color, Color.BLACK);
        int hintTextColor = typedArray.getColor(R.styleable.CustomEditText_hint_text_color,getResources().getColor(R.color.hint_text_color));

        mMinIconSize = typedArray.getDimension(R.styleable.CustomEditText_icon_min_size, 0); //最小icon 大小

        boolean editable = typedArray.getBoolean(R.styleable.CustomEditText_edit_text_editable, true);
        String content = typedArray.getString(R.styleable.CustomEditText_edit_text_content);
        // The attribute's int is passed unchanged to setInputType; the default is 1.
        int inputType = typedArray.getInt(R.styleable.CustomEditText_edit_text_input_type, 1);
        /*设置字素的最大长度*/
        int maxLength = typedArray.getInt(R.styleable.CustomEditText_edit_text_max_length,Integer.MAX_VALUE);

        typedArray.recycle();

        // This runs before content is applied, so it reflects only the layout's own text;
        // onTextChanged corrects it once content is set.
        mIconClear.setVisibility(mShowClear && mEditText.getText().length() > 0 ? View.VISIBLE : View.GONE);

        setMiniIconSize(context, mIconClear, resIdClear);

        mIconClear.setOnClickListener(this);

        // Maps content_gravity 0 to left, 2 to center, and any other value, such as 1, to right;
        // left and right are also vertically centered.
        mEditText.setGravity(contentGravity == 0 ? Gravity.LEFT | Gravity.CENTER_VERTICAL : contentGravity == 2 ? Gravity.CENTER : Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        mEditText.setHint(hint);
        mEditText.setHintTextColor(hintTextColor);
        mEditText.addTextChangedListener(this);
        mEditText.setOnClickListener(this);
        mEditText.setBackgroundDrawable(background);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEditText.setTextColor(textColor);

        if (!editable) {
            mEditText.setInputType(InputType.TYPE_NULL);
            mEditText.setFocusable(false);
        }

        // A null content gives an empty field; because the listener is already attached, this
        // notifies onTextChanged.
        mEditText.setText(content);

        mEditText.setInputType(inputType);
        // Replaces any filters declared in the layout with this single length limit.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mEditText.getLayoutParams();

        addView(constraintLayout);
    }

    @Override
    public void onClick(View v) {
        // setText("") fires onTextChanged, which hides the icon because the length is now 0.
        if(v.getId() == R.id.aiv_right_clear){
            mEditText.setText(""); //清空
        }

        // Each branch tests the id independently, and one view has one id, so at most one branch
        // runs per click.
        if(v.getId() == R.id.aiv_right_first){
            if(mListener != null){
                mListener.onRightIconClick((ImageView) v,mEditText);
            }
        }

        if(v.getId() == R.id.aiv_icon_start){
            mListener.onStartIconClick((ImageView) v);
        }

        if(v.getId() == R.id.atv_right_desc){
            mListener.onDescClick((TextView) v);
        }

        // Taps on the inner field go to the listener stored by setOnclickListener, not to
        // listeners on this FrameLayout.
        if(v.getId() == R.id.aet_content){
            if(mOnClickListener != null){
                mOnClickListener.onClick(v);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The external listener is called before the icon update; for example, typing "a" into an
     * empty field with mShowClear true makes the icon VISIBLE.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(mTextChangeListener != null){
            mTextChangeListener.onTextChanged(s, start, before, count);
        }
        if(s.length() > 0 && mShowClear){
            mIconClear.setVisibility(View.VISIBLE);
        }else{
            mIconClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置输入框类型
     * @param type
     */
    public void setInputType(int type){
        if(mEditText != null){
            mEditText.setInputType(type);
        }
    }
    /**
     * true removes any transformation so the text shows plainly; false masks it with
     * AsteriskPasswordTransformationMethod.
     */
    public void setPasswordTransform(boolean isShow){
        if(isShow) {
            mEditText.setTransformationMethod(null);
        }else{
            mEditText.setTransformationMethod(AsteriskPasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Focus, touch focus and enabled state all follow the flag, and mShowClear is tied to it so
     * later edits keep the icon hidden while not editable.
     */
    public void setEditable(boolean editable){
        if(mEditText == null){
            return;
        }
        mEditText.setFocusable(editable);
        mEditText.setFocusableInTouchMode(editable);
        mEditText.setEnabled(editable);

        mShowClear = editable;
        mIconClear.setVisibility(editable && mEditText.getText().length() > 0 ? VISIBLE : GONE);

        enable = editable;
    }

    /**
     * TextView.setTextSize(float) uses sp, unlike the pixel size in init; passing 14 gives 14sp.
     */
    public void setTextSize(int Size){
        if(mEditText == null){
            return;
        }
        mEditText.setTextSize(Size);
        mEditText.invalidate();
    }

    public void setText(CharSequence content){
        if(mEditText != null){
            mEditText.setText(content);
        }
    }

    /**
     * Returns a String copy of the current text, so later edits do not change it.
     */
    public String getText(){
        if(mEditText != null){
            return mEditText.getText().toString();
        }
        return "";
    }

    public void setTextColor(int color){
        if(mEditText == null){
            return;
        }
        mEditText.setTextColor(color);
        mEditText.invalidate();
    }

    /**
     * The index must lie within the current text, or EditText throws IndexOutOfBoundsException.
     */
    public void setSelection(int length){
        if(mEditText == null){
            return;
        }
        mEditText.setSelection(length);
    }

    public void setHint(CharSequence hint){
        if(mEditText == null){
            return;
        }
        mEditText.setHint(hint);
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Differs from View.setOnClickListener only by letter case; it stores a listener for taps on
     * the inner field only.
     */
    public void setOnclickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    public void setOnActionListener(ActionListener listener){
        mListener = listener;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }

    /**
     * Enlarges the view to a square of mMinIconSize when the drawable's intrinsic width is
     * smaller; with a 24px drawable and a 48px minimum it becomes 48x48. Height is not compared,
     * and -1 means no icon attribute.
     */
    private void setMiniIconSize(Context context, AppCompatImageView view, int resId){
        if(resId == -1){
            return;
        }
        Drawable startDrawable = context.getResources().getDrawable(resId);
        int width = startDrawable.getIntrinsicWidth();
        if(width < mMinIconSize && mMinIconSize != 0){
            ViewGroup.LayoutParams iconLayoutParams = view.getLayoutParams();
            iconLayoutParams.width = (int) mMinIconSize;
            iconLayoutParams.height = (int) mMinIconSize;
            view.setLayoutParams(iconLayoutParams);
        }

        view.setImageResource(resId);
    }
    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SaveState ss = new SaveState(parcelable);
        // Stores the live Editable reference; writeToParcel flattens it later through TextUtils.
        ss.mText = mEditText.getText();
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes to the superclass unchanged.
        if (!(state instanceof SaveState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SaveState ss = (SaveState) state;
        // The text is set before super restores, and setText fires onTextChanged, so the listener
        // and clear icon update too.
        mEditText.setText(ss.mText);
        super.onRestoreInstanceState(state);
    }

    /**
     * 此时写了一些状态保持
     */
    public static class SaveState extends BaseSavedState {
        /**
         * Current field text, carried alongside the superclass's saved state.
         */
        CharSequence mText;

        public SaveState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the order writeToParcel wrote: superclass state first, then the char sequence.
         */
        public SaveState(Parcel source) {
            super(source);
            mText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            TextUtils.writeToParcel(mText, dest, flags);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild SaveState instances from a Parcel.
         */
        public static final Creator<SaveState> CREATOR = new Creator<SaveState>() {
            public SaveState createFromParcel(Parcel in) {
                return new SaveState(in);
            }

            public SaveState[] newArray(int size) {
                return new SaveState[size];
            }
        };

    }

    /**
     * Callbacks that onClick chooses by the clicked view's id.
     */
    public interface ActionListener{
        /**
         * 点击右侧图片事件监听
         * @param view
         * @param editText
         */
        void onRightIconClick(ImageView view,AppCompatEditText editText);

        /**
         * 开始图标监听
         * @param view
         */
        void onStartIconClick(ImageView view);

        /**
         * 右侧描述文字点击
         */
        void onDescClick(TextView view);
    }

    /**
     * Receives the same arguments as TextWatcher.onTextChanged, before the clear icon's visibility
     * changes.
     */
    public interface TextChangeListener{
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
}
