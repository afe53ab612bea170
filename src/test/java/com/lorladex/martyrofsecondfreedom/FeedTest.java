/*
 * Robolectric tests run the martyrs grid, its search and its detail screen, and the coordinators
 * list and profile, against a local HTTPS file server over target/test-classes/feed that runs for
 * the whole class. The helpers build on ScreensTest's launch and drawer steps. grid and
 * tapCoordinator open a screen and poll with until while the feed rows and their images arrive,
 * and detail chains from grid to the screen a card starts. Image checks rely on loaded to tell the
 * served image from the placeholder by its width.
 */
package com.lorladex.martyrofsecondfreedom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.appbar.MaterialToolbar;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpsServer;

import feedserver.FeedServer;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens that read a feed, against the feed stand-in serving src/test/resources/feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Shared by every test; started once before the class and stopped without delay after it.
     */
    static HttpsServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = FeedServer.start(Paths.get("target/test-classes/feed"));
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    @Before
    public void picasso() {
        // Registered before each test because Picasso.get() takes its context from this provider,
        // which Robolectric does not create by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper, in real and in fake time, until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms so the network and image threads can progress, then advances the
        // main looper 100 ms to run what they posted; 300 rounds allow about 6 s of real time and
        // 30 s of looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so the test fails here rather than later if done never
        // held.
        assertTrue(done.getAsBoolean());
    }

    /** True once the served 10x6 image, not the placeholder, shows. */
    static boolean loaded(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 10;
    }

    /** Opens the martyrs grid from the home screen's drawer and waits for both cards' images. */
    static GridView grid() throws Exception {
        GridView grid = ScreensTest.openItem(R.id.inSs).findViewById(R.id.gridView);
        // getChildCount counts only laid-out cards, so this also waits for the grid's first layout
        // after its adapter is set.
        until(() -> grid.getChildCount() == 2 && loaded(grid.getChildAt(1).findViewById(R.id.image_viewD)));
        return grid;
    }

    @Test
    public void gridShowsOneCardPerMartyr() throws Exception {
        GridView grid = grid();
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Abu", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Karim", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        GridView grid = grid();
        SearchView search = ((Activity) grid.getContext()).findViewById(R.id.searchView);
        // The second argument false sets the text without submitting, so this relies on the grid
        // filtering as the query changes; kAR matches Karim only.
        search.setQuery("kAR", false);
        assertEquals(1, grid.getAdapter().getCount());
        search.setQuery("nobody", false);
        // A query with no match toasts and leaves the grid with the previous query's result, hence
        // one card rather than zero.
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getCount());
        search.setQuery("", false);
        assertEquals(2, grid.getAdapter().getCount());
    }

    /** Taps Karim's card and opens the detail screen it starts. */
    static Activity detail() throws Exception {
        GridView grid = grid();
        grid.getChildAt(1).performClick();
        return ScreensTest.open(shadowOf((Activity) grid.getContext()).getNextStartedActivity());
    }

    @Test
    public void tappedCardOpensDetailWithAllFields() throws Exception {
        Activity detail = detail();
        // fields and values are parallel: values[i] is the text expected in the view fields[i].
        int[] fields = {R.id.nameDd, R.id.scC, R.id.dateD, R.id.age, R.id.placeD, R.id.thathow, R.id.life};
        String[] values = {"Karim", "School B", "18 July", "19", "Dhaka", "Shot", "Worker"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], ((TextView) detail.findViewById(fields[i])).getText().toString());
        }
        assertTrue(loaded(detail.findViewById(R.id.profile_image)));
        ScreensTest.clickNavigation(detail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void provedImageOpensSource() throws Exception {
        Activity detail = detail();
        detail.findViewById(R.id.provedImageView).performClick();
        // The tap is expected to start a view intent for the source page rather than a screen of
        // the app.
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shohid.info/?lang=bn", view.getDataString());
    }

    /** Opens the coordinators' list from the drawer, waits for both rows' images and taps Asif's row. */
    static Intent tapCoordinator() throws Exception {
        Activity list = ScreensTest.openItem(R.id.leder_Dr);
        ListView rows = list.findViewById(R.id.listDed);
        // The wait before tapping matters: the tap hands over the row's drawable only if it is
        // already a bitmap, and profileShowsTappedCoordinator's image check needs that.
        until(() -> rows.getChildCount() == 2 && loaded(rows.getChildAt(1).findViewById(R.id.image_viewS)));
        assertEquals("Asif", ((TextView) rows.getChildAt(1).findViewById(R.id.nameS)).getText().toString());
        rows.getChildAt(1).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void coordinatorsListAndTapOpensProfile() throws Exception {
        assertEquals(MainActivity4.class.getName(), tapCoordinator().getComponent().getClassName());
    }

    @Test
    public void profileShowsTappedCoordinator() throws Exception {
        Activity profile = ScreensTest.open(tapCoordinator());
        assertEquals("Asif", ((TextView) profile.findViewById(R.id.nameSSs)).getText().toString());
        assertEquals("University B", ((TextView) profile.findViewById(R.id.scSS)).getText().toString());
        assertEquals("Coordinator", ((TextView) profile.findViewById(R.id.lifeSS)).getText().toString());
        assertTrue(loaded(profile.findViewById(R.id.profile_imageSS)));
        // The toolbar title is fixed text around the tapped name, so a different name changes the
        // expected string.
        assertEquals("\u09b8\u09ae\u09a8\u09cd\u09ac\u09df\u0995   Asif \u098f\u09b0 \u09aa\u09b0\u09bf\u099a\u09df", ((MaterialToolbar) profile.findViewById(R.id.toolbar)).getTitle().toString());
        ScreensTest.clickNavigation(profile);
        assertTrue(profile.isFinishing());
    }
}
