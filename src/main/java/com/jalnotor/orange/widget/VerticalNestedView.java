/*
 * A ScrollView meant to sit inside another scrolling parent. On touch-down it keeps the gesture
 * from the parent when its content is taller than itself. onOverScrolled hands the gesture back
 * once scrolling is clamped at the edge chosen through setDirectionY, which stores mDirection for
 * that check.
 */
package com.jalnotor.orange.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalNestedView extends ScrollView {

    private int mDirection;
    private float mLastY = -1;
    private int startX,startY;
    public VerticalNestedView(Context context) {
        super(context);
    }

    public VerticalNestedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            //获得按下的坐标
            case MotionEvent.ACTION_DOWN:
                //保存按下时的坐标
                startX=(int)ev.getX();
                startY=(int)ev.getY();
                //获取view的高
                int height=this.getHeight();
                //获取view中子view的高度
                int totalHeight=this.getChildAt(0).getHeight();
                //如果子view的高度大于外层view的高度
                if(totalHeight>height){
                    //让父view不拦截触摸事件，
                    //_垂直方向滚动的事件不会被拦截
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Every dispatched event is logged, including each move.
        Log.d("dispatchTouchEvent","ev.getAction() = "+ev.getAction());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {

        // Direction 1 releases when clamped with scrollY > 0, direction 2 when clamped with
        // scrollY <= 0. With the default 0 neither branch runs, so the touch-down lock holds for
        // the whole gesture.
        if(mDirection==1)
        {
            if(clampedY&&scrollY>0)
            {
                //建议父view放了自己
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        else if(mDirection==2)
        {
            if(clampedY&&scrollY<=0)
            {
                //建议父view放了自己
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }


    /**
     * Values other than 1 and 2 behave like the default 0.
     */
    public void setDirectionY(int mDirection) {
        this.mDirection = mDirection;
    }
}
