/*
 * Drives the app from the launched grid into the in-app browser. Tapping a cell must start
 * MiniBrowser with the cell's link and name as extras. That browser must show its title and
 * loading dialog, load the link, and respond to its four buttons, the home item and the back key.
 * The steps run as one sequence because later steps reuse the intents and the WebView history
 * built earlier.
 */
package com.brarovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.brarovel.activities.MiniBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** A grid cell opens its link in MiniBrowser, whose controls work. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * Clicks the grid child at position as a user tap would and returns the intent that click
     * started. Position serves as both view index and adapter position, so only cells already laid
     * out can be tapped.
     */
    private static Intent tapCell(AppCompatActivity main, int position) {
        GridView grid = main.findViewById(R.id.socialGridView);
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void cellOpensItsLinkAndTheBrowserControlsWork() throws Exception {
        AppCompatActivity main = StartTest.launch();
        Intent login = tapCell(main, 3);
        assertEquals(MiniBrowser.class.getName(), login.getComponent().getClassName());
        assertEquals("https://www.sample-site.example/login/", login.getStringExtra("linkStr"));
        assertEquals("Login", login.getStringExtra("websiteName"));
        Intent twitter = tapCell(main, 5);
        assertEquals("https://mobile.twitter.com/sample_account/", twitter.getStringExtra("linkStr"));
        assertEquals("Twitter", twitter.getStringExtra("websiteName"));

        MiniBrowser browser = Robolectric.buildActivity(MiniBrowser.class, twitter).setup().get();
        assertEquals("Twitter", browser.getSupportActionBar().getTitle());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Twitter...", shadowOf(dialog).getMessage());
        assertTrue(dialog.isShowing());
        WebView webView = browser.findViewById(R.id.webView);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("https://mobile.twitter.com/sample_account/", shadowWebView.getLastLoadedUrl());
        // Under Robolectric no page really loads, so the test fires the browser's page-finished
        // callback itself; that callback must dismiss the loading dialog.
        shadowWebView.getWebViewClient().onPageFinished(webView, webView.getUrl());
        assertFalse(dialog.isShowing());

        // The user follows a link in the page; then the button row of mini_browser, clicked as a
        // user clicks: Back, Next, Refresh, Browser.
        String link = "https://mobile.twitter.com/sample_account/";
        String followed = "https://mobile.twitter.com/sample_account/status/1";
        shadowWebView.pushEntryToHistory(link);
        shadowWebView.pushEntryToHistory(followed);
        // The button row is taken as the second child of the WebView's parent; reordering
        // mini_browser's layout breaks these index lookups.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) webView.getParent()).getChildAt(1);
        // With followed pushed last, the Browser button must hand the current URL to an external
        // ACTION_VIEW intent.
        buttons.getChildAt(3).performClick();
        Intent view = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(followed), view.getData());
        // Back then Next move one step each way between the two pushed entries, and Refresh must
        // reload exactly once.
        buttons.getChildAt(0).performClick();
        assertEquals(link, webView.getUrl());
        buttons.getChildAt(1).performClick();
        assertEquals(followed, webView.getUrl());
        buttons.getChildAt(2).performClick();
        assertEquals(1, shadowWebView.getReloadInvocations());

        assertTrue(shadowOf(browser).clickMenuItem(android.R.id.home));
        assertTrue(browser.isFinishing());
        // A second browser, opened from the Login intent, checks that the back key finishes it
        // with the left_to_right enter animation.
        MiniBrowser again = Robolectric.buildActivity(MiniBrowser.class, login).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(R.anim.left_to_right, shadowOf(again).getPendingTransitionEnterAnimationResourceId());
    }
}
