// Replacement for the Sliding Root Nav drawer library (com.yarolegovich.slidingrootnav), which is
// not served here: a small working drawer written from its callers in MainMenuInterpolation.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

// Holds the menu behind the content; opening the menu slides the content aside to show it.
public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final int DRAG_DISTANCE_DP = 180;
    private static final int ANIMATION_DURATION_MS = 200;

    private final SlideGravity gravity;
    private final boolean contentClickableWhenMenuOpened;
    private View menuView;
    private View contentView;
    private boolean menuOpened;

    SlidingRootNavLayout(Context context, SlideGravity gravity, boolean contentClickableWhenMenuOpened) {
        super(context);
        this.gravity = gravity;
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
    }

    void setViews(View menuView, View contentView) {
        this.menuView = menuView;
        this.contentView = contentView;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }

    @Override
    public boolean isMenuOpened() {
        return menuOpened;
    }

    @Override
    public void openMenu(boolean animated) {
        menuOpened = true;
        menuView.setVisibility(VISIBLE);
        float dragDistance = DRAG_DISTANCE_DP * getResources().getDisplayMetrics().density;
        slideContent(gravity.direction * dragDistance, animated);
    }

    @Override
    public void closeMenu() {
        closeMenu(true);
    }

    @Override
    public void closeMenu(boolean animated) {
        menuOpened = false;
        menuView.setVisibility(INVISIBLE);
        slideContent(0, animated);
    }

    private void slideContent(float translationX, boolean animated) {
        contentView.animate().cancel();
        if (animated) {
            contentView.animate().translationX(translationX).setDuration(ANIMATION_DURATION_MS);
        } else {
            contentView.setTranslationX(translationX);
        }
    }

    // While the menu is open, a touch on the content goes no further unless the content stays clickable.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return blocksContent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return blocksContent(event) || super.onTouchEvent(event);
    }

    private boolean blocksContent(MotionEvent event) {
        if (!menuOpened || contentClickableWhenMenuOpened) {
            return false;
        }
        float left = contentView.getLeft() + contentView.getTranslationX();
        float right = contentView.getRight() + contentView.getTranslationX();
        return event.getX() >= left && event.getX() < right;
    }
}
