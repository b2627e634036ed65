package app.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows the loading view while a page of the fragment's WebView is below 100% progress.
 */
public final class LoadingWebChromeClient extends WebChromeClient {
    public final Fragment fragment;
    public final View loadingView;

    public LoadingWebChromeClient(Fragment fragment, View loadingView) {
        this.fragment = fragment;
        this.loadingView = loadingView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress can still arrive after the fragment has left its activity.
        if (fragment.isAdded()) {
            loadingView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
