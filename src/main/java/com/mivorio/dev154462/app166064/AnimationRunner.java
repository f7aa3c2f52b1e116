/*
 * Runnable that AdBanner.animateIn posts with a delay to start a prepared animation on a view held
 * only weakly.
 */
package com.mivorio.dev154462.app166064;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationRunner implements Runnable {

    private final WeakReference<View> viewRef;

    private final Animation animation;

    public AnimationRunner(View view, Animation a) {
        viewRef = new WeakReference<View>(view);
        animation = a;
    }

    @Override
    public final void run() {
        View v = viewRef.get();
        Animation a = animation;
        // Skips the start if the view was collected or set to GONE while the post waited.
        if ( v != null && a != null && v.getVisibility() != View.GONE ) {
            v.startAnimation(a);
        }
    }
}
