/*
 * Checks the floating menu's two fragment swaps over the links grid, and that the tips screen
 * holds no reference to its activity once closed. Each click commits a fragment transaction that
 * only runs once the main looper is idled, so every click is followed by an idle before the
 * container is inspected. Each swap adds one back-stack entry, so the back key must bring back the
 * very same grid instance, not a copy.
 */
package com.brarovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.brarovel.fragments.SocialList;
import com.brarovel.fragments.Tip9;
import com.brarovel.fragments.TipsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

/** The floating menu swaps the tips pager, or a fresh links list, over the grid. */
@RunWith(RobolectricTestRunner.class)
public class FloatingMenuTest {

    @Test
    public void menuOpensTipsPagerAndFreshListOnTheBackStack() throws Exception {
        AppCompatActivity main = StartTest.launch();
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment grid = manager.findFragmentById(R.id.frame_container);

        main.findViewById(R.id.floating_google_plus).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tips = manager.findFragmentById(R.id.frame_container);
        assertTrue(tips instanceof TipsFragment);
        // One entry per swap, so a single back press returns to the grid.
        assertEquals(1, manager.getBackStackEntryCount());
        ViewPager pager = tips.getView().findViewById(R.id.viewpager);
        TabLayout tabs = tips.getView().findViewById(R.id.tabs);
        assertEquals(32, pager.getAdapter().getCount());
        assertEquals(32, tabs.getTabCount());
        assertEquals("Tip 1", tabs.getTabAt(0).getText());
        assertEquals("Tip 32", tabs.getTabAt(31).getText());
        // The page fragment is found by the tag the support pager adapter gives its pages, pager
        // id plus position; index 8 must hold Tip9, the ninth tip.
        tabs.getTabAt(8).select();
        ShadowLooper.idleMainLooper();
        assertEquals(8, pager.getCurrentItem());
        assertTrue(tips.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":8") instanceof Tip9);

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertSame(grid, manager.findFragmentById(R.id.frame_container));

        main.findViewById(R.id.floating_facebook).performClick();
        ShadowLooper.idleMainLooper();
        Fragment fresh = manager.findFragmentById(R.id.frame_container);
        assertTrue(fresh instanceof SocialList);
        // The facebook button must create a new SocialList rather than reuse the grid underneath
        // it.
        assertNotSame(grid, fresh);
        assertEquals(1, manager.getBackStackEntryCount());
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertSame(grid, manager.findFragmentById(R.id.frame_container));
    }

    @Test
    public void closedTipsPagerLetsItsActivityBeFreedAfterRotation() throws Exception {
        AppCompatActivity main = StartTest.launch();
        main.findViewById(R.id.floating_google_plus).performClick();
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();

        // Only a weak reference to the old activity is kept across recreate, and the strong one is
        // dropped, so only a lingering reference elsewhere could keep it alive.
        WeakReference<AppCompatActivity> rotated = new WeakReference<>(main);
        main.recreate();
        main = null;
        ShadowLooper.idleMainLooper();
        // Garbage collection is only requested, so it is retried up to ten times with short
        // sleeps, stopping as soon as the reference clears.
        for (int i = 0; i < 10 && rotated.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(rotated.get());
    }
}
