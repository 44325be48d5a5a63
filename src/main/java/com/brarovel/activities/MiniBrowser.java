/*
 * Shows a web page inside the app. onCreate reads a link and a title from the launching intent's
 * extras, puts the title on the toolbar, opens a progress dialog and loads the link in a
 * JavaScript-enabled WebView. A WebViewClient closes the dialog when a page finishes loading. Four
 * view-taking methods act on the WebView's current page and history, while the toolbar's up arrow
 * and the Back key both close the activity.
 */
package com.brarovel.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarovel.R;

public class MiniBrowser extends AppCompatActivity{

    WebView webView;
    String websiteName;
    String linkStr;

    private AppBarLayout appBarLayout;

    ProgressDialog progDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState)     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_browser);
        super.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            websiteName = getIntent().getExtras().getString("websiteName");
            actionBar.setTitle(websiteName);
        }

        appBarLayout = findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);

    //display dialog while loading
    progDialog = new ProgressDialog(this);
    progDialog.setTitle(R.string.app_name);
    progDialog.setMessage("Loading " + websiteName + "...");
    progDialog.setIndeterminate(false);
    progDialog.show();

    linkStr = getIntent().getExtras().getString("linkStr");
    webView = findViewById(R.id.webView);
    webView.getSettings().setJavaScriptEnabled(true);
    // loadUrl returns at once and page callbacks arrive later on this thread, so the client set
    // below still receives onPageFinished for this first load.
    webView.loadUrl(linkStr);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

    // Having a client also keeps links tapped in the page inside this WebView instead of handing
    // them to another app.
    webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progDialog.dismiss();
        }
    });
}

    public void openBrowserButt(View v){
        // Uses the URL shown now, which can differ from linkStr after in-page navigation, and
        // passes it to whichever app handles ACTION_VIEW for it; the View argument is not used.
        String currentURL = webView.getUrl();
        startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse(currentURL)));
    }

    public void goBack(View v){
        webView.goBack();
    }

    public void goNext(View v){
        webView.goForward();
    }

    public void refresh(View v){
        webView.reload();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch(item.getItemId()){
            // The up arrow enabled in onCreate closes this screen and reports the item as handled;
            // other items get the default handling.
            case android.R.id.home:
                finish ();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed finishes the activity without consulting the WebView history, so
        // page history is walked only through goBack; the transition call must follow the finish
        // to replace its exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


}
