/*
 * Steers one custom page's WebView. While a page loads, the page's reload item is disabled and
 * progress is shown; on finish, progress hides, cookies are synced and reload is re-enabled. Every
 * tapped link is routed in shouldOverrideUrlLoading, which returns true so the WebView does not
 * load it by itself. tel, mailto, geo and market links go to other apps, and others go to an
 * external browser or the same view depending on page.openExternally, with the WebView as the
 * fallback on failure.
 */
package com.mivorio.dev154462.app166064;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageWebClient50295 extends WebViewClient {

    /**
     * Set to the URL of each routed link, whichever way it went; empty rather than null before the
     * first one.
     */
    String lastUrl = "";

    final Custompage50295 page;

    PageWebClient50295(Custompage50295 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Disabled for the whole load and re-enabled in onPageFinished; the null check lets a page
        // without a reload item use this client.
        if ( page.reloadItem != null ) {
            page.reloadItem.setEnabled(false);
        }

        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.hideProgress();

        // getInstance needs CookieSyncManager.createInstance to have run first or it throws; sync
        // copies in-memory cookies to persistent storage.
        CookieSyncManager.getInstance().sync();
        if ( page.reloadItem != null ) {
            page.reloadItem.setEnabled(true);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            // Open in dialer app
            try {
                // ACTION_DIAL only fills in the dialer without placing the call, so e.g. tel:555
                // shows 555 and waits for the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                page.startActivity(intent);
                lastUrl = url;

            } catch (Exception e) {
                view.loadUrl(url);
                lastUrl = url;
            }
        } else if (url.startsWith("mailto:") ||
                url.startsWith("geo:") ||
                url.startsWith("market://")) {
            // Attempt to start activity for these URLs
            // - An email client (mailto: is opened)
            // - A map application (geo: is opened)
            // - The market (market:// is opened)
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                page.startActivity(intent);
                lastUrl = url;
            } catch (Exception e) {
                //	Fallback to opening the URL in the WebView
                view.loadUrl(url);
                lastUrl = url;
            }
        } else {

            if ( page.openExternally ) {
                //	Load in external browser
                try {
                    // URLUtil.isAssetUrl matches URLs into the app's bundled android_asset folder,
                    // which point into this app's own package and so stay in the WebView.
                    if ( !URLUtil.isAssetUrl(url) ) {
                        //	Open URL in external browser
                        try {
                            // Only ActivityNotFoundException is caught here; other exceptions
                            // reach the outer catch and end in the same WebView fallback.
                            BrowserLauncher.openUrl(view.getContext(), url);
                            lastUrl = url;
                        } catch (ActivityNotFoundException e) {
                            //	Fallback to opening in the WebView
                            view.loadUrl(url);
                            lastUrl = url;
                        }
                    } else {
                        //	Asset URL just load in Web View
                        view.loadUrl(url);
                        lastUrl = url;
                    }
                } catch (Exception e) {
                    //	Fallback to opening internal WebView
                    view.loadUrl(url);
                    lastUrl = url;
                }
            } else {
                //	Load in webview
                view.loadUrl(url);
                lastUrl = url;
            }
        }

        return true;
    }

}
