/*
 * Robolectric tests of the ad banner on the content pages, each page opened through StartApp as a
 * user would. AdView and t fail every request at once, so the tests check the app's failure
 * handling. The AdView is hidden, and a t failure swaps in the house ad, whose click opens a site
 * or shows an error toast. The small-screen slide-out hides the banner at a height of 500dp but
 * not at 501dp.
 */
package com.mivorio.dev154462.app166064;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

    @Test
    public void everyPageShowsTheBannerAndHidesItsAdViewWhenTheRequestFails() {
        PageList list = StartApp.launch();
        // Loops over as many pages as the launcher lists, opening each one afresh.
        for (int i = 0; i < list.getListView().getCount(); i++) {
            View banner = StartApp.banner(StartApp.open(list, i));
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(banner.findViewById(R.id.adView) instanceof AdView);
            // The AdView is expected to be GONE straight after opening, with no waiting, because
            // its request fails at once.
            assertEquals(View.GONE, banner.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void failedMobclixRequestShowsTheHouseAdWhichOpensTheSite() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        // Inflates the layout on its own with a null root, outside any page; the house ad view
        // starts GONE there.
        View banner = page.getLayoutInflater().inflate(R.layout.mobclix_user, null);
        View houseAd = banner.findViewById(R.id.mivorio_ad);
        assertEquals(View.GONE, houseAd.getVisibility());

        ((com.mobclix.android.sdk.t)banner.findViewById(R.id.adView)).a(new MobclixAdListener(banner));
        // t calls the listener's a() as soon as it is added, so the failure handling has already
        // run by this point.
        assertEquals(View.GONE, banner.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, houseAd.getVisibility());

        houseAd.performClick();
        // Robolectric records started activities instead of running them, so the click's intent is
        // read back from the application's queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.appbuilder.example", intent.getDataString());

        // From here on, startActivity throws ActivityNotFoundException, and the click is expected
        // to show a toast instead of crashing.
        PagesTest.noAppTakesIntents();
        houseAd.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Replaces the house ad's click listener with an AdViewListener; the failed click must
        // give the same toast.
        houseAd.setOnClickListener(new AdViewListener(banner));
        houseAd.performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Together with the 501dp test, this pins the small-screen boundary: at a height of 500dp the
     * banner must be GONE once the refresh delay has passed.
     */
    @Test
    @Config(qualifiers = "h500dp")
    public void bannerSlidesOutAndHidesOnASmallScreen() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        StartApp.waitForRefresh();
        assertEquals(View.GONE, StartApp.banner(page).getVisibility());
    }

    @Test
    @Config(qualifiers = "h501dp")
    public void bannerStaysOnATallerScreen() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        StartApp.waitForRefresh();
        assertEquals(View.VISIBLE, StartApp.banner(page).getVisibility());
    }

    @Test
    public void hiddenViewIsNotAnimated() {
        Custompage page = StartApp.open(StartApp.launch(), 0);
        final List<View> animated = new ArrayList<View>();
        // A local view whose startAnimation only records the call, so the test sees which views
        // animateIn actually animates.
        class RecordedView extends View {
            RecordedView() {
                super(page);
            }

            @Override
            public void startAnimation(Animation animation) {
                animated.add(this);
            }
        }
        View shown = new RecordedView();
        View hidden = new RecordedView();
        hidden.setVisibility(View.GONE);
        AdBanner.animateIn(shown, 0);
        AdBanner.animateIn(hidden, 0);
        // Runs whatever animateIn posted, even with a delay of 0, before the recorded list is
        // checked; only the visible view may appear in it.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(shown), animated);
    }
}
