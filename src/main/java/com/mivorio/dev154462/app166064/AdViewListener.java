/*
 * Listener handed to the ad view by AdBanner: its b method hides the adView child of the layout it
 * was built with, and a click opens a fixed site in a browser, with a short error toast when no
 * activity can take the request. Methods a, c, d and e do nothing.
 */
package com.mivorio.dev154462.app166064;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class AdViewListener implements View.OnClickListener, com.google.ads.b {

	@Override
	public final void a() {

	}

	final int adViewId;
	final int houseAdId;
	/**
	 * Weak so this listener does not keep the inflated layout alive on its own.
	 */
	final WeakReference<View> viewRef;

	public AdViewListener(View view) {
		viewRef = new WeakReference<View>(view);
		houseAdId = R.id.mivorio_ad;
		adViewId = R.id.adView;
	}

	@Override
	public final void b() {
		if ( viewRef != null ) {
			View view = viewRef.get();
			if ( view != null ) {
				//	Hide the admob view
				View adView = view.findViewById(adViewId);
				if ( adView != null ) {
					adView.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public final void c() {

	}

	@Override
	public final void d() {

	}

	@Override
	public final void e() {

	}

	@Override
	public final void onClick(View v) {
		Context context = v.getContext();
		if ( context != null ) {
			try {
				String url = "http://www.appbuilder.example";
				BrowserLauncher.openUrl(context, url);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
