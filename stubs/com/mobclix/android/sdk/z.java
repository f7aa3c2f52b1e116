// Stand-in for the Mobclix SDK's ad listener interface; a() is a failed request.
package com.mobclix.android.sdk;

public interface z {
    void a();
}
