// Stand-in for the Mobclix SDK's banner view, which no registry here serves. No ad network is
// reached, so its request fails and each listener added hears of it at once.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class t extends View {

    public t(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a listener. */
    public void a(z listener) {
        listener.a();
    }
}
