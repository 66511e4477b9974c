/*
 * Draws a five-row vertical picker with the selected item centred. Rows come from a
 * WheelViewAdapter, and rebuild lays out seven of them (the selected item plus three either side)
 * in an off-screen LinearLayout that onDraw paints shifted by scrollingOffset. Touches and the
 * Scroller both feed doScroll, which turns pixel movement into a new current item plus a leftover
 * offset. justify then animates that offset back to 0 so a row rests in the centre. dirty marks
 * when the row views must be rebuilt; it is set by data changes, cyclic changes and selection
 * changes.
 */
package com.obridor.baselib.widget.wheelView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

/**
 * Vertical picker wheel: five rows, the middle one selected. Drag or fling to turn it; it settles
 * on the nearest row. Tapping a row above or below turns it there.
 */
public class WheelView extends View {
    /**
     * HALF is 3, so rows from currentItem - 3 to currentItem + 3 are built, one more each side
     * than the five visible, so partial rows show during scrolling.
     */
    private static final int VISIBLE = 5, HALF = VISIBLE / 2 + 1;
    private WheelViewAdapter adapter;
    /**
     * scrollingOffset is the px the rows are shifted from resting on currentItem; lastScrollY is
     * the Scroller's previous y, used to turn its absolute position into deltas.
     */
    private int currentItem, scrollingOffset, itemHeight, lastScrollY;
    private boolean cyclic, dirty = true;
    private Drawable foreground;
    private LinearLayout itemsLayout;
    private final Scroller scroller;
    private VelocityTracker velocity;
    private float lastY, downY;
    /**
     * Any change or invalidation from the adapter re-validates the selection and forces a rebuild.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Moves the observer from the old adapter to the new one so only the current adapter can
        // trigger rebuilds.
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = viewAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        dataChanged();
    }

    private void dataChanged() {
        int count = count();
        // Pulls the selection back onto the last item when data shrinks, or to 0 when the data is
        // empty.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        scrollingOffset = 0;
        dirty = true;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        dirty = true;
        invalidate();
    }

    /** Selects the item; an index out of range is ignored unless the wheel is cyclic. */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // Wraps into range; for example, with 10 items, -1 becomes 9 and 12 becomes 2.
            index = (index % count + count) % count;
        }
        // Stops any running fling or snap so it cannot move the wheel away from the newly set
        // item.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        if (index != currentItem) {
            currentItem = index;
            dirty = true;
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setWheelBackground(int resId) {
        setBackgroundResource(resId);
    }

    /** Drawn over the selected row. */
    public void setWheelForeground(int resId) {
        foreground = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void rebuild(int width) {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        itemsLayout.removeAllViews();
        int count = count();
        // Builds seven rows with the selected item at child index HALF.
        for (int i = currentItem - HALF; i <= currentItem + HALF; i++) {
            // Cyclic wheels wrap the index; non-cyclic ones leave out-of-range indices to become
            // empty rows.
            int index = cyclic && count > 0 ? (i % count + count) % count : i;
            View v = index >= 0 && index < count ? adapter.getItem(index, null, itemsLayout)
                    : adapter == null ? null : adapter.getEmptyItem(null, itemsLayout);
            // Without an adapter, a blank spacer is used; its height comes from the previous
            // itemHeight, which is 0 before the first rebuild.
            if (v == null) {
                v = new View(getContext());
                v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            }
            itemsLayout.addView(v);
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
        // Row height is taken from the middle row, the current item, and sets both the view height
        // and the scroll step.
        if (count > 0) itemHeight = itemsLayout.getChildAt(HALF).getMeasuredHeight();
        dirty = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        rebuild(width - getPaddingLeft() - getPaddingRight());
        // The preferred height is five rows plus padding, limited by the parent's spec.
        int height = resolveSize(itemHeight * VISIBLE + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilds lazily in case the selection changed since the last measure.
        if (dirty) rebuild(getWidth() - getPaddingLeft() - getPaddingRight());
        if (itemHeight == 0 || count() == 0) return;
        int center = getHeight() / 2;
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        // Puts the middle of child HALF at the view's centre; for example, height 250 and rows of
        // 50 give a shift of 125 - 25 - 150 = -50, so child 3 spans 100 to 150.
        canvas.translate(getPaddingLeft(), center - itemHeight / 2f - HALF * itemHeight + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
        if (foreground != null) {
            // The foreground covers exactly the centre row's band and stays fixed while the rows
            // scroll.
            foreground.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
            foreground.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when the wheel cannot move, so they do not fall through to
        // views behind it.
        if (!isEnabled() || count() == 0 || itemHeight == 0) return true;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                // Stops parents such as scroll containers from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastY);
                doScroll(dy);
                // Advances by the whole pixels applied, so fractions dropped by the int cast carry
                // into the next move.
                lastY += dy;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                int vy = (int) velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                lastScrollY = 0;
                // A release that moved less than a quarter row counts as a tap on the row under
                // the finger.
                if (Math.abs(event.getY() - downY) < itemHeight / 4f && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Rows away from the centre, negative above; for example, a tap at y 225 in a
                    // 250 px view with 50 px rows gives 2.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Scrolls out the current offset plus that many rows; a negative dy moves
                    // towards later items.
                    scroller.startScroll(0, 0, 0, -scrollingOffset - rows * itemHeight, 300);
                } else if (Math.abs(vy) > 300) {
                    // Wide bounds let the fling run freely; doScroll clamps the result on
                    // non-cyclic wheels.
                    scroller.fling(0, 0, 0, vy, 0, 0, -1000000, 1000000);
                } else {
                    justify();
                }
                invalidate();
                break;
        }
        return true;
    }

    private void justify() {
        lastScrollY = 0;
        // Scrolls the leftover offset back to 0 so a row rests exactly in the centre.
        if (scrollingOffset != 0) scroller.startScroll(0, 0, 0, -scrollingOffset, 200);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            // Once a fling or tap scroll ends, a final snap corrects any leftover offset.
            if (scroller.isFinished()) justify();
            postInvalidateOnAnimation();
        }
    }

    /** Turns the wheel by dy px (positive: towards the first item). */
    private void doScroll(int dy) {
        int count = count();
        if (count == 0 || itemHeight == 0) return;
        // Absolute scroll position in px; for example, item 2 with 50 px rows, offset 0 and dy -30
        // gives 130.
        int total = currentItem * itemHeight - scrollingOffset - dy;
        // Non-cyclic wheels cannot scroll past the first or last item.
        if (!cyclic) total = Math.max(0, Math.min(total, (count - 1) * itemHeight));
        // The nearest row becomes current; 130 / 50 rounds to 3, leaving offset 150 - 130 = 20, so
        // the rows are drawn 20 px lower.
        int index = Math.round((float) total / itemHeight);
        scrollingOffset = index * itemHeight - total;
        // Wraps only after the offset is computed, so the offset stays within half a row whatever
        // the wrapping.
        if (cyclic) index = (index % count + count) % count;
        if (index != currentItem) {
            currentItem = index;
            dirty = true;
        }
        invalidate();
    }
}
