/*
 * Toggles a loading view from WebView page-load callbacks: it becomes visible when a load starts
 * and gone when the load finishes. Both changes happen only while the fragment is added.
 */
package app.web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * Shows the loading view from the start of a page load until the page has finished.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final Fragment fragment;
    public final View loadingView;

    public LoadingWebViewClient(Fragment fragment, View loadingView) {
        this.fragment = fragment;
        this.loadingView = loadingView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Load callbacks can still arrive after the fragment has left its activity, and the view
        // is then left as it is.
        if (fragment.isAdded()) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (fragment.isAdded()) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
