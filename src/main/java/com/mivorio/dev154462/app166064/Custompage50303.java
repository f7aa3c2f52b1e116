/*
 * Content page that loads page50303.html and sets openExternally to true, which PageWebClient50303
 * reads to send non-asset links to the browser.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;
import android.webkit.WebViewClient;

public final class Custompage50303 extends Custompage {

    final boolean openExternally = true;

    public Custompage50303() {
        super("file:///android_asset/page50303.html");
    }

    @Override
    WebViewClient createWebClient() {
        return new PageWebClient50303(this);
    }

    @Override
    MenuItem.OnMenuItemClickListener createReloadListener() {
        return new PageReloadListener50303(this);
    }

}
