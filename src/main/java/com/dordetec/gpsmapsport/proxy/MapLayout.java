/*
 * A RelativeLayout that watches touches headed for its children and reports scroll distances to an
 * optional OnTouchMoveListener, without taking the events away from those children.
 */
package com.dordetec.gpsmapsport.proxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MapLayout extends RelativeLayout {

    private OnTouchMoveListener mOnTouchMoveListener;

    private GestureDetector mGesture;

    public MapLayout(Context context) {
        super(context);
        init();
    }

    public MapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    private void init() {
        mGesture = new GestureDetector(getContext(), new android.view.GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the distance scrolled since the previous onScroll
                // call, as GestureDetector defines them; with no listener the scroll is simply
                // ignored.
                if (mOnTouchMoveListener !=null){
                    mOnTouchMoveListener.onMove(distanceX,distanceY);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });

    }

    /**
     * Feeds every event to the detector before normal handling; returning the super result means
     * the children keep receiving the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        mGesture.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }


    public void setOnTouchMoveListener(OnTouchMoveListener listener){
        this.mOnTouchMoveListener =listener;
    }

    public interface OnTouchMoveListener {
        void onMove(float distanceX, float distanceY);
    }


}
