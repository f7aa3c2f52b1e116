/*
 * Content page that loads page50302.html, sets openExternally to true and gets its web client and
 * reload listener from the subclass-specific classes, both bound to this activity.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;
import android.webkit.WebViewClient;

public final class Custompage50302 extends Custompage {

    final boolean openExternally = true;

    public Custompage50302() {
        super("file:///android_asset/page50302.html");
    }

    @Override
    WebViewClient createWebClient() {
        return new PageWebClient50302(this);
    }

    @Override
    MenuItem.OnMenuItemClickListener createReloadListener() {
        return new PageReloadListener50302(this);
    }

}
