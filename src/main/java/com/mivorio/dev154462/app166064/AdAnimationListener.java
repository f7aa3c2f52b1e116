/*
 * Sets its view to GONE when the animation it listens to ends, so the view gives up its layout
 * space as well as being unseen; the start and repeat callbacks do nothing.
 */
package com.mivorio.dev154462.app166064;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once the slide-out animation ends, so that it stays out of sight.
 */
final class AdAnimationListener implements Animation.AnimationListener {

    private final View view;

    AdAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
