/*
 * Content page that loads page50299.html, sets openExternally to false and gets its web client and
 * reload listener from the subclass-specific classes, both bound to this activity.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;
import android.webkit.WebViewClient;

public final class Custompage50299 extends Custompage {

    final boolean openExternally = false;

    public Custompage50299() {
        super("file:///android_asset/page50299.html");
    }

    @Override
    WebViewClient createWebClient() {
        return new PageWebClient50299(this);
    }

    @Override
    MenuItem.OnMenuItemClickListener createReloadListener() {
        return new PageReloadListener50299(this);
    }

}
