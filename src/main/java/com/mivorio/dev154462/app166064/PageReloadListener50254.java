/*
 * Menu click handler that reloads its page's web view.
 */
package com.mivorio.dev154462.app166064;

import android.view.MenuItem;

final class PageReloadListener50254 implements MenuItem.OnMenuItemClickListener {

    final Custompage50254 page;

    PageReloadListener50254(Custompage50254 page) {
        this.page = page;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        page.webView.reload();

        // True consumes the click, so no further menu handling runs.
        return true;
    }

}
