/*
 * Static helper that wraps a URL string in an ACTION_VIEW intent and starts it from the given
 * context.
 */
package com.mivorio.dev154462.app166064;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class BrowserLauncher {

    /**
     * Opens the URL in the app that views it, such as the browser. Throws
     * ActivityNotFoundException when no app takes it.
     */
    static void openUrl(Context context, String url) {
        // Uri.parse does not validate the string, so a malformed URL only fails when no app
        // resolves the intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
