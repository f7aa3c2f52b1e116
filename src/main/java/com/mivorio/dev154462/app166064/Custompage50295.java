/*
 * Content page that loads page50295.html, sets openExternally to false and gets its web client and
 * reload listener from the subclass-specific classes, both bound to this activity.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;
import android.webkit.WebViewClient;

public final class Custompage50295 extends Custompage {

    final boolean openExternally = false;

    public Custompage50295() {
        super("file:///android_asset/page50295.html");
    }

    @Override
    WebViewClient createWebClient() {
        return new PageWebClient50295(this);
    }

    @Override
    MenuItem.OnMenuItemClickListener createReloadListener() {
        return new PageReloadListener50295(this);
    }

}
