/*
 * Shows one status page at a time over the content it covers: a loading indicator, a network-error
 * page, an empty page or a system-error page, or nothing. setEmptyStatus inflates a fresh page for
 * the requested code and fills in the optional message, image and button text. The private show
 * method then swaps that page in as the only child and records the current code. The retry,
 * empty-action and error buttons all funnel into the single retry listener. HIDE_LOADING differs
 * from HIDE because it only hides the loading page, so it cannot dismiss an error or empty page
 * that has already replaced the spinner.
 */
package com.obridor.baselib.widget.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obridor.baselib.databinding.LayoutCommonNetErrorBinding;
import com.obridor.baselib.databinding.LayoutCommonProgressBinding;
import com.obridor.baselib.databinding.LayoutCommonSystemErrBinding;
import com.obridor.baselib.databinding.LayoutEmptyViewBinding;

/**
 * 异常/加载布局: an overlay that shows one status page at a time. Status codes: 1001 hide all,
 * 1002 loading, 1003 network error, 1004 empty, 1005 system error, 1006 hide the loading page only.
 */
public class ThrowLayout extends FrameLayout {
    /**
     * These values are the status argument callers pass to setEmptyStatus, so their numbers are
     * part of the public contract even though the constants are private.
     */
    private static final int HIDE = 1001, LOADING = 1002, NET_ERROR = 1003, EMPTY = 1004, SYSTEM_ERROR = 1005, HIDE_LOADING = 1006;

    public interface OnRetryListener {
        void onRetry();
    }

    /** Makes the view shown while loading instead of the default progress page. */
    public interface CustomerProgressCreator {
        View createProgressView(Context context);
    }

    private OnRetryListener retryListener;
    private CustomerProgressCreator progressCreator;
    /**
     * The code of the page currently shown, which HIDE_LOADING checks to decide whether there is
     * anything to hide.
     */
    private int status = HIDE;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden until a status is set; being clickable makes the visible overlay consume
        // taps instead of letting them reach the views beneath it.
        setVisibility(GONE);
        setClickable(true);
    }

    public void setRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }

    public void setProgressCreator(CustomerProgressCreator creator) {
        progressCreator = creator;
    }

    public void hide() {
        setEmptyStatus(null, 0, HIDE);
    }

    public void setEmptyStatus(String msg, int imgRes, int status) {
        setEmptyStatus(msg, imgRes, status, null);
    }

    public void setEmptyStatus(String msg, int imgRes, int status, String btnText) {
        // HIDE_LOADING builds no page: it hides only when loading is showing, so a late call after
        // an error page was shown leaves that page in place.
        if (status == HIDE_LOADING) {
            if (this.status == LOADING) show(null, HIDE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View page = null;
        switch (status) {
            case LOADING:
                // A custom creator replaces the default progress layout entirely; it is called
                // again on each LOADING request, so it should return a new view each time.
                page = progressCreator != null ? progressCreator.createProgressView(getContext())
                        : LayoutCommonProgressBinding.inflate(inflater, this, false).getRoot();
                break;
            case NET_ERROR: {
                LayoutCommonNetErrorBinding b = LayoutCommonNetErrorBinding.inflate(inflater, this, false);
                if (!TextUtils.isEmpty(msg)) b.tvNetError.setText(msg);
                if (imgRes != 0) b.ivThrow.setImageResource(imgRes);
                b.btnNetAgain.setOnClickListener(v -> retry());
                page = b.getRoot();
                break;
            }
            case EMPTY: {
                LayoutEmptyViewBinding b = LayoutEmptyViewBinding.inflate(inflater, this, false);
                if (!TextUtils.isEmpty(msg)) b.tvDefaultText.setText(msg);
                if (imgRes != 0) b.ivDefaultIcon.setImageResource(imgRes);
                // The action text is shown only when button text is given, but the click listener
                // is attached regardless of that.
                b.tvAction.setVisibility(TextUtils.isEmpty(btnText) ? GONE : VISIBLE);
                b.tvAction.setText(btnText);
                b.tvAction.setOnClickListener(v -> retry());
                page = b.getRoot();
                break;
            }
            case SYSTEM_ERROR: {
                LayoutCommonSystemErrBinding b = LayoutCommonSystemErrBinding.inflate(inflater, this, false);
                if (!TextUtils.isEmpty(msg)) b.tvSystemError.setText(msg);
                b.btnSystemAgain.setOnClickListener(v -> retry());
                page = b.getRoot();
                break;
            }
            default:
                // HIDE and any unrecognised code fall through here with a null page, which show
                // turns into an empty, GONE layout.
                status = HIDE;
        }
        show(page, status);
    }

    private void show(View page, int status) {
        this.status = status;
        // The old page is dropped before the new one is added, so at most one page is a child at
        // any moment.
        removeAllViews();
        if (page != null) addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A null page means hidden; any page makes the overlay visible.
        setVisibility(page == null ? GONE : VISIBLE);
    }

    private void retry() {
        if (retryListener != null) retryListener.onRetry();
    }
}
