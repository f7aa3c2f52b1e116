// Stand-in for the AdMob SDK's ad request: the test devices it is made for.
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class c {

    /** The emulator's test-device id. */
    public static final String a = "emulator";

    private final Set<String> testDevices = new HashSet<String>();

    /** Adds a test device. */
    public void b(String device) {
        testDevices.add(device);
    }
}
