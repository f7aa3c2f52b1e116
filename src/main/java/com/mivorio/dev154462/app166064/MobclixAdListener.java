/*
 * Listener for the ad view chosen when AdBanner.useMobclix is set. When its a method runs, it
 * hides the adView child of the layout it was built with, shows the mivorio_ad view and makes
 * itself that view's click handler. A tap there then opens a fixed site in a browser.
 */
package com.mivorio.dev154462.app166064;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class MobclixAdListener implements View.OnClickListener, com.mobclix.android.sdk.z {

    final int adViewId;
    final int houseAdId;
    /**
     * Weak, so the listener does not keep a discarded layout in memory.
     */
    final WeakReference<View> viewRef;

    public MobclixAdListener(View view) {
        viewRef = new WeakReference<View>(view);
        houseAdId = R.id.mivorio_ad;
        adViewId = R.id.adView;
    }

    @Override
    public final void a() {
        if ( viewRef != null ) {
            View view = viewRef.get();
            if ( view != null ) {
                //	Hide the ad view
                View adView = view.findViewById(adViewId);
                if ( adView != null ) {
                    adView.setVisibility(View.GONE);
                }


                //	Show the house ad view
                View houseAd = view.findViewById(houseAdId);
                if ( houseAd != null ) {

                    houseAd.setVisibility(View.VISIBLE);

                    //	Attach listener
                    houseAd.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        if ( context != null ) {
            try {
                String url = "http://www.appbuilder.example";
                BrowserLauncher.openUrl(context, url);
            } catch (ActivityNotFoundException e) {
                // Catching ActivityNotFoundException keeps a device without a browser from
                // crashing on the tap.
                Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
