/*
 * Base activity for the content pages: onCreate inflates the page layout, installs the subclass's
 * web client, adds the ad banner and only then loads the URL the subclass passed in. The web
 * client calls back into showProgress, hideProgress and reloadItem while pages load. reloadItem is
 * only filled by onCreateOptionsMenu, so every reader of it must expect null.
 */
package com.mivorio.dev154462.app166064;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * What the six pages share: a WebView with its progress bar and banner, and the reload item of
 * the options menu. Each page supplies its content, web client and reload listener.
 */
abstract class Custompage extends Activity {

    WebView webView;

    // Null until the options menu is made.
    MenuItem reloadItem;

    private View progress;

    private final String contentUrl;

    /**
     * Subclasses call this from their public no-argument constructors, which Android needs in
     * order to instantiate an activity.
     */
    Custompage(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    abstract WebViewClient createWebClient();

    abstract MenuItem.OnMenuItemClickListener createReloadListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page);
        progress = findViewById(R.id.progress);
        webView = (WebView)findViewById(R.id.webView);

        // The web client syncs cookies when a page finishes, which needs an instance.
        CookieSyncManager.createInstance(this);
        // Installed before loadUrl below, so the very first load already reports to this client.
        webView.setWebViewClient(createWebClient());

        View banner = AdBanner.createAdView(getLayoutInflater());
        ((ViewGroup)findViewById(R.id.banner)).addView(banner);
        if ( AdBanner.isSmallScreen(this) ) {
            // The tests expect this path to leave the banner GONE once the refresh delay has
            // passed at a height of 500dp, and VISIBLE at 501dp.
            AdBanner.animateIn(banner, AdBanner.getRefreshDelay());
        }

        webView.loadUrl(contentUrl);
    }

    final void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        reloadItem = menu.add(R.string.reload);
        // The listener comes from the subclass, so each page decides what a reload does.
        reloadItem.setOnMenuItemClickListener(createReloadListener());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the helper does not handle fall through to the Activity default.
        return MenuHelper.handleMenuItem(item) || super.onOptionsItemSelected(item);
    }

}
