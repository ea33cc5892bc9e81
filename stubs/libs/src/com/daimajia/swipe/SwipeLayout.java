// Stand-in for com.daimajia.swipe:library's SwipeLayout (not served on Maven Central): a plain
// frame whose last child (the surface) slides sideways by touch to uncover the first child (the
// bottom view, e.g. a delete button), written for this app.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void open() {
        setSurfaceOffset(-getBottomWidth());
    }

    /**
     * Puts the surface back at once, with no animation, unlike the library's SwipeLayout, whose
     * close() slides the surface shut smoothly.
     */
    public void close() {
        setSurfaceOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startOffset = getSurface() == null ? 0 : getSurface().getTranslationX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                setSurfaceOffset(startOffset + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open past half of the bottom view, else shut.
                if (getSurface() != null && getSurface().getTranslationX() < -getBottomWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setSurfaceOffset(float offset) {
        final View surface = getSurface();
        if (surface != null) {
            surface.setTranslationX(Math.max(-getBottomWidth(), Math.min(0, offset)));
        }
    }

    private View getSurface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private int getBottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }
}
