/*
 * Builds the ad banner view, picking one of two ad layouts by the static useMobclix flag and
 * handing each ad view a listener that holds the inflated root. animateIn prepares a downward
 * slide and has a Handler post an AnimationRunner to start it after a delay. The other helpers
 * give a small-screen test and a fixed refresh delay.
 */
package com.mivorio.dev154462.app166064;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.ads.AdView;

import java.util.Random;

public final class AdBanner {

	//	Switch Ad Apis
    private static boolean useMobclix = false;

    private static boolean useTestLayout = false; //TODO: Set this to false for production application!

    //	Create the ad view for the selected ad API
    public static View createAdView(LayoutInflater inflater) {
        View v = null;
        if ( useMobclix ) {

            //	Mobclix
            v = inflater.inflate(R.layout.mobclix_user, null);
            if ( v != null ) {
                com.mobclix.android.sdk.t adView = (com.mobclix.android.sdk.t)v.findViewById(R.id.adView);
                if ( adView != null ) {
                    adView.a( new MobclixAdListener(v) );
                }
            }

        } else {
            //	AdMob
            int layoutId = R.layout.ad_mob_mivorio;
            if ( useTestLayout ) {
                if ( (new Random().nextInt(100)) < 0 ) {
                    layoutId = R.layout.ad_mob_user;
                }
            }
            v = inflater.inflate(layoutId, null);
            if ( v != null ) {
                AdView adView = (AdView)v.findViewById(R.id.adView);
                if ( adView != null ) {
                    // The listener receives the whole inflated root rather than adView, so it can
                    // later look up and hide adView from there.
                    adView.a(new AdViewListener(v));
                    adView.setVisibility(View.VISIBLE);
                    //	Request ad
                    com.google.ads.c adRequest = new com.google.ads.c();
                    adRequest.b(com.google.ads.c.a);
                    adRequest.b("C39203941AC786B976B85F06ACEB89BE");
                    adRequest.b("5444FE11789FF7333B9F56DB9EC0C446");
                    adRequest.b("390628E1FDFD79E35567637E2603A8EB");
                    adView.a(adRequest);
                }
            }
        }
        return v;
    }

    final static boolean isSmallScreen(Activity a) {

        DisplayMetrics dm = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Compares raw pixels in the current orientation: a 480x800 screen counts as small in
        // landscape (height 480) but not in portrait (800 > 500).
        return ( dm.heightPixels <= 500 );
    }

    final static int getRefreshDelay() {
        return 20*1000;
    }

    final static void animateIn(View view, int delay) {
        // new Handler() binds to the calling thread's Looper, so animateIn must run on a thread
        // that has one, normally the UI thread, where the animation will then start.
        final Handler handler = new Handler();

        //	Slide the view down by its own height
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        // Half a second with an accelerating curve of factor 1.0, so the slide starts slowly and
        // speeds up until it ends.
        a.setDuration(500);
        a.setInterpolator(new AccelerateInterpolator(1.0f));
        a.setAnimationListener(new AdAnimationListener(view));

        // delay is in milliseconds; e.g. 1000 starts the slide one second after this call.
        handler.postDelayed( new AnimationRunner(view, a), delay);
    }

}
