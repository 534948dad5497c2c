/*
 * Stand-in for SwipeHorizontalMenuLayout (com.tubb.smrv), which no registry here serves: a row
 * whose first child is its content and whose second child is its menu, kept hidden until the row
 * is swiped to the left (or smoothOpenMenu is called) and shown over the content's right end.
 * A swipe to the right or smoothCloseMenu hides it again; there is no animation.
 */
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX;
    private float downY;

    public SwipeHorizontalMenuLayout(Context context) {
        super(context);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getMenu();
        if (menu != null) {
            LayoutParams params = (LayoutParams) menu.getLayoutParams();
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            }
            menu.setVisibility(GONE);
        }
    }

    public void smoothOpenMenu() {
        View menu = getMenu();
        if (menu != null) {
            menu.setVisibility(VISIBLE);
        }
    }

    /** Hides the menu at once; the duration of the real widget's animation is not used. */
    public void smoothCloseMenu(int duration) {
        View menu = getMenu();
        if (menu != null) {
            menu.setVisibility(GONE);
        }
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** Takes a mostly horizontal move past the touch slop from the children: a swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                swipe(dx);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            swipe(event.getX() - downX);
        }
        return true;
    }

    private void swipe(float dx) {
        if (dx < 0) {
            smoothOpenMenu();
        } else {
            smoothCloseMenu(0);
        }
    }
}
