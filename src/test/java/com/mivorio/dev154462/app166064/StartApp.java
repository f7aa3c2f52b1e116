/*
 * Shared test helpers plus one test, start, that walks the whole app and prints what it sees.
 * launch returns a ready PageList, and open turns a list tap into a fully set-up page activity.
 * banner and waitForRefresh read and advance the ad banner, and state summarises a page's progress
 * bar, reload item, banner and ad view for printing. The runner gives each test a fresh
 * application, so pages opened in one test share no state with another.
 */
package com.mivorio.dev154462.app166064;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host here, Robolectric: launches the launcher as the launcher icon
 * does, opens each page from it as a tap on the list does, plays the web engine's part of
 * loading it, and prints what each screen holds. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        PageList list = launch();
        ListView listView = list.getListView();
        System.out.println("Launcher lists " + listView.getCount() + " pages:");
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println("  " + listView.getItemAtPosition(i));
        }
        // A second pass, so the whole title list prints before any page is opened.
        for (int i = 0; i < listView.getCount(); i++) {
            Custompage page = open(list, i);
            WebView webView = page.webView;
            String url = shadowOf(webView).getLastLoadedUrl();
            System.out.println(listView.getItemAtPosition(i) + " (" + page.getClass().getSimpleName() + ")");
            System.out.println("  loaded: " + url);
            // Calls the client's start and finish hooks by hand, in the order a load fires them,
            // so the printout shows both the loading and the loaded state.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
            System.out.println("  while loading: " + state(page));
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            System.out.println("  when loaded: " + state(page));
            waitForRefresh();
            // Integer division gives whole seconds; for example, a delay of 2500 ms prints as 2 s.
            System.out.println("  " + AdBanner.getRefreshDelay() / 1000 + " s later: " + state(page));
        }
    }

    /** Launches the launcher activity as a tap on the launcher icon does. */
    static PageList launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(PageList.class.getPackage().getName(), PageList.class.getName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its list adapter is set when this returns.
        return Robolectric.buildActivity(PageList.class, launch).setup().get();
    }

    /** Taps the list's item at the position and starts the activity that it asks for. */
    static Custompage open(PageList list, int position) {
        // Reaches PageList.onListItemClick, whose startActivity is only recorded, so the page must
        // be built from the captured intent below.
        list.getListView().performItemClick(null, position, position);
        Intent opened = shadowOf(list).getNextStartedActivity();
        try {
            // The class comes from the intent's component; asSubclass throws ClassCastException if
            // the list started anything other than a Custompage.
            Class<? extends Custompage> page = Class.forName(opened.getComponent().getClassName())
                    .asSubclass(Custompage.class);
            return Robolectric.buildActivity(page, opened).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that the intent names but the test classpath lacks ends the test with an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** The banner view that the page added to its layout. */
    static View banner(Custompage page) {
        // Reads the first child of the banner container, where Custompage.onCreate adds the view
        // from AdBanner.createAdView.
        return ((ViewGroup)page.findViewById(R.id.banner)).getChildAt(0);
    }

    /** Lets the banner's slide-out delay pass. */
    static void waitForRefresh() {
        // Advances the main looper clock by the delay plus a one-second margin and runs every task
        // due by then; a delay of d ms moves it d + 1000 ms.
        ShadowLooper.idleMainLooper(AdBanner.getRefreshDelay() + 1000, TimeUnit.MILLISECONDS);
    }

    private static String state(Custompage page) {
        View banner = banner(page);
        // reloadItem is null until the options menu exists, so that case prints "not made" instead
        // of throwing.
        return "progress " + shown(page.findViewById(R.id.progress))
                + ", reload item " + (page.reloadItem == null ? "not made"
                        : page.reloadItem.isEnabled() ? "enabled" : "disabled")
                + ", banner " + shown(banner)
                + ", ad view " + shown(banner.findViewById(R.id.adView));
    }

    private static String shown(View v) {
        // Anything not VISIBLE, INVISIBLE as well as GONE, prints as hidden.
        return v.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
