// Stand-in for the AdMob SDK's banner view, which no registry here serves. No ad network is
// reached, so every request fails and the listener hears of it.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private b listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the listener. */
    public void a(b listener) {
        this.listener = listener;
    }

    /** Takes a request, which fails at once. */
    public void a(c request) {
        if ( listener != null ) {
            listener.b();
        }
    }
}
