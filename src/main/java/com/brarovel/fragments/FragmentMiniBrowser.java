/*
 * Fragment form of the in-app web page view. onCreateView reads the link and title from the host
 * activity's intent extras, shows a progress dialog named after the title, loads the link in a
 * JavaScript-enabled WebView and dismisses the dialog when a page finishes. The four view-taking
 * methods act on that WebView, so they work only after onCreateView has run.
 */
package com.brarovel.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarovel.R;

public class FragmentMiniBrowser extends Fragment{

    WebView webView;
    String websiteName;
    String linkStr;

    private AppBarLayout appBarLayout;

    ProgressDialog progDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.mini_browser, container, false);
        // Without this call the fragment receives no options-menu events, so onOptionsItemSelected
        // below would never see the up arrow.
        setHasOptionsMenu(true);

        //display dialog while loading
        websiteName = getActivity().getIntent().getExtras().getString("websiteName");
        progDialog = new ProgressDialog(getActivity());
        progDialog.setTitle(R.string.app_name);
        progDialog.setMessage("Loading " + websiteName + "...");
        progDialog.setIndeterminate(false);
        progDialog.show();

        linkStr = getActivity().getIntent().getExtras().getString("linkStr");
        webView = v.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(linkStr);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progDialog.dismiss();
            }
        });

        return v;
    }

    public void openBrowserButt(View v){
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
            case android.R.id.home:
                // Up closes the whole host activity, not just this fragment.
                getActivity().finish ();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
