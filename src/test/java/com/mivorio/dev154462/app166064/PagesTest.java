/*
 * Robolectric tests of the launcher and the content pages, all driven through StartApp.launch and
 * StartApp.open. They check that each list position opens its page class with an existing asset,
 * and that the web client ties progress and the reload item to a load. They also check how
 * shouldOverrideUrlLoading routes app, web and asset links, with and without an app to take the
 * intent. The helpers tell an intent launch from a WebView load by reading the shadow WebView's
 * last loaded URL and the application's queue of started activities.
 */
package com.mivorio.dev154462.app166064;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Page ids in launcher order, where index i is the list position; for example, 5 is 50303,
     * whose openExternally is true.
     */
    private static final String[] PAGES = {"50254", "50295", "50299", "50301", "50302", "50303"};

    @Test
    public void launcherListsTheSixPagesAndOpensTheChosenOneWithItsContent() throws IOException {
        PageList list = StartApp.launch();
        assertEquals(PAGES.length, list.getListView().getCount());
        for (int i = 0; i < PAGES.length; i++) {
            // Titles must read "Page " plus the id, for example "Page 50254" at position 0.
            assertEquals("Page " + PAGES[i], list.getListView().getItemAtPosition(i));
            Custompage page = StartApp.open(list, i);
            assertEquals("Custompage" + PAGES[i], page.getClass().getSimpleName());
            String url = shadowOf(page.webView).getLastLoadedUrl();
            assertEquals("file:///android_asset/page" + PAGES[i] + ".html", url);
            // Strips the asset prefix, leaving for example "page50254.html", and opens it; a
            // missing asset throws IOException and fails the test.
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void loadingShowsProgressAndDisablesReloadUntilThePageFinishes() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        View progress = page.findViewById(R.id.progress);

        // The test drives the client's callbacks directly, in the order a load fires them.
        client.onPageStarted(page.webView, "file:///android_asset/page50254.html", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // reloadItem already exists once open returns, otherwise this line would throw
        // NullPointerException.
        assertFalse(page.reloadItem.isEnabled());

        client.onPageFinished(page.webView, "file:///android_asset/page50254.html");
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(page.reloadItem.isEnabled());
    }

    @Test
    public void reloadItemReloadsThePage() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        // Selects the reload item by its ID through the window's options panel, as a menu tap
        // would; true means the selection was handled.
        assertTrue(page.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL,
                page.reloadItem.getItemId(), 0));
        // The reload listener must call WebView.reload exactly once.
        assertEquals(1, shadowOf(page.webView).getReloadInvocations());
    }

    @Test
    public void appLinksOpenAnotherAppOrElseLoadInTheWebView() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        // Each link must start an intent with the given action and the link as its data, leaving
        // the WebView's last loaded URL unchanged.
        assertIntent(page, Intent.ACTION_DIAL, "tel:5550100");
        assertIntent(page, Intent.ACTION_VIEW, "mailto:info@example.com");
        assertIntent(page, Intent.ACTION_VIEW, "geo:0,0?q=example");
        assertIntent(page, Intent.ACTION_VIEW, "market://details?id=com.example");

        // The setting stays on for the rest of this test, so both links below must fall back to
        // the WebView.
        noAppTakesIntents();
        assertLoadedInWebView(page, "tel:5550100");
        assertLoadedInWebView(page, "market://details?id=com.example");
    }

    @Test
    public void webLinksLoadInTheWebViewOfAPageThatKeepsThem() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        assertLoadedInWebView(page, "http://www.example.com/");
    }

    @Test
    public void webLinksOpenInTheBrowserFromAPageThatOpensThemExternally() {
        // Position 5 is Custompage50303, the page that sends web links to the browser.
        Custompage page = StartApp.open(StartApp.launch(), 5);
        assertIntent(page, Intent.ACTION_VIEW, "http://www.example.com/");
        // An asset URL stays in the WebView even on this page.
        assertLoadedInWebView(page, "file:///android_asset/page50254.html");

        noAppTakesIntents();
        assertLoadedInWebView(page, "http://www.example.com/");
    }

    static void noAppTakesIntents() {
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // for any intent no registered activity resolves, which covers the dial, view and browser
        // intents used here.
        shadowOf((Application)RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static boolean follow(Custompage page, String url) {
        // Calls the client directly; it must return true on every path, since the client does all
        // loading itself.
        return shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, url);
    }

    private static void assertIntent(Custompage page, String action, String url) {
        ShadowWebView webView = shadowOf(page.webView);
        // Read before following the link, so the last assertion proves the WebView did not load
        // it.
        String loaded = webView.getLastLoadedUrl();
        assertTrue(follow(page, url));
        // getNextStartedActivity also removes the intent from the queue, so each call checks a
        // fresh launch.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertEquals(loaded, webView.getLastLoadedUrl());
    }

    private static void assertLoadedInWebView(Custompage page, String url) {
        assertTrue(follow(page, url));
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // A null result means no activity was started, so the link went only to the WebView.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
