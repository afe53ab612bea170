/*
 * Robolectric tests start the app through its launcher intent and reach each screen the way a user
 * does, through the home screen's navigation drawer items. start, open and openItem turn a launch
 * intent or a captured started intent into a set-up activity. select fires a drawer item by id,
 * clickNavigation taps the toolbar icon, and settle advances time until the drawer's slide
 * finishes. FeedTest reuses these helpers.
 */
package com.lorladex.martyrofsecondfreedom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Starts the app from the manifest's launcher entry, as a user does. */
    static Activity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorladex.martyrofsecondfreedom");
        return open(launch);
    }

    static Activity open(Intent intent) throws Exception {
        // The intent must name its component, because the class is loaded by that name; setup()
        // runs the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Fires the menu item's listener as a tap would, with flags 0, whether or not the drawer is
     * open.
     */
    static void select(Activity home, int item) {
        ((NavigationView) home.findViewById(R.id.naviationView)).getMenu().performIdentifierAction(item, 0);
    }

    /** Starts the app and opens the screen that a drawer item starts. */
    static Activity openItem(int item) throws Exception {
        Activity home = start();
        select(home, item);
        // getNextStartedActivity returns the intent the item started, or null if it started none,
        // in which case open fails.
        return open(shadowOf(home).getNextStartedActivity());
    }

    static void clickNavigation(Activity activity) {
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked; the toolbar's navigation icon is one, so any other
        // image button on the toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Opens a drawer item's screen and checks that its toolbar icon finishes it. */
    static Activity openAndClose(int item, Class<?> screen) throws Exception {
        Activity activity = openItem(item);
        assertEquals(screen, activity.getClass());
        clickNavigation(activity);
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** The drawer slides as the host draws it: each frame's drawing calls computeScroll. */
    static boolean clickToggle(Activity home, DrawerLayout drawer) {
        clickNavigation(home);
        return settle(drawer);
    }

    static boolean settle(DrawerLayout drawer) {
        // 50 steps of 20 ms give the drawer one second of looper time to finish sliding in either
        // direction.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startShowsHomeAndToolbarIconTogglesDrawer() throws Exception {
        Activity home = start();
        assertTrue(home instanceof MainActivity3);
        assertTrue(((MainActivity3) home).getSupportFragmentManager().findFragmentById(R.id.framlayout) instanceof HomeFragment);
        DrawerLayout drawer = home.findViewById(R.id.mainDrawer);
        // The first tap opens the drawer and the second closes it, so the two results differ.
        assertTrue(clickToggle(home, drawer));
        assertFalse(clickToggle(home, drawer));
    }

    @Test
    public void helpersShowThreeSlidesInOrder() throws Exception {
        PagerAdapter slides = ((androidx.viewpager.widget.ViewPager) openAndClose(R.id.helperDr, helpers.class).findViewById(R.id.image_sliderss)).getAdapter();
        assertEquals(3, slides.getCount());
        // The second and third slides are expected to share one image.
        String[] images = {"1722502235707.jpg", "1722502161880.jpg", "1722502161880.jpg"};
        for (int i = 0; i < 3; i++) {
            // A fresh FrameLayout serves as the container; the page's tag holds its image address,
            // so its ending names the file.
            ImageView slide = (ImageView) slides.instantiateItem(new FrameLayout(RuntimeEnvironment.getApplication()), i);
            assertTrue(((String) slide.getTag()).endsWith(images[i]));
            assertEquals(ImageView.ScaleType.CENTER_CROP, slide.getScaleType());
        }
    }

    @Test
    public void screenFiveAndIndependenceOpenAndClose() throws Exception {
        openAndClose(R.id.manA, Deteles5.class);
        openAndClose(R.id.ssD, Independence.class);
    }

    @Test
    public void mailStartsSendToOrToastsWithoutMailApp() throws Exception {
        Activity home = start();
        DrawerLayout drawer = home.findViewById(R.id.mainDrawer);
        assertTrue(clickToggle(home, drawer));
        select(home, R.id.mailDD);
        // Selecting mail is expected to close the open drawer as well as send the mail intent.
        assertFalse(settle(drawer));
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@mail.example?cc=&subject=This%20is%20email%20Subject&body=here%20is%20your%20email%20boy", mail.getDataString());

        // From here Robolectric starts only intents that some activity resolves, and no mail app
        // is installed, so the same item is expected to toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(home, R.id.mailDD);
        assertEquals("Download Email App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void developerDialogShowsAndButtonDismisses() throws Exception {
        Activity home = start();
        select(home, R.id.developerDr);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedFeedToasts() throws Exception {
        // No feed server runs in this class, so the grid's request fails and the error toast shows
        // that the failure was handled.
        openItem(R.id.inSs);
        FeedTest.until(() -> "Something is wrong".equals(ShadowToast.getTextOfLatestToast()));
    }
}
