/*
 * Reads a URL, an internal URL prefix and a JavaScript flag from its arguments in onCreate,
 * inflates its layout, and once the view exists hands those values to a WebViewScreen through the
 * navigator bound to the activity content container. Nothing is navigated when no URL was given.
 * The fragment does not load the page itself; the navigation to the screen does.
 */
package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.screen.WebViewScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;

import menu.BundleKeys;

import ui.NavigationViewModelsKt;

/**
 * A fragment that loads the URL from its arguments in a web view screen.
 */
@Deprecated
public final class WebViewLoadingFragment extends AbstractContentFragment {
    /**
     * Argument keys are built by BundleKeys from this class, so callers must use these constants
     * rather than raw strings.
     */
    public static final String KEY_JAVASCRIPT_ENABLED =
            BundleKeys.key(WebViewLoadingFragment.class, "isJavaScriptEnabled");

    static {
        BundleKeys.key(WebViewLoadingFragment.class, "shouldValidateUrlPrefix");
    }

    public static final String KEY_URL = BundleKeys.key(WebViewLoadingFragment.class, "mUrl");
    public static final String KEY_INTERNAL_URLS_PREFIX =
            BundleKeys.key(WebViewLoadingFragment.class, "internalUrlsPrefix");

    public String url;
    /**
     * These defaults hold only when there are no arguments; with arguments, a missing prefix key
     * yields null rather than this empty string, because the default passed to getString is null.
     */
    public String internalUrlsPrefix = "";
    public boolean javaScriptEnabled = false;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            url = getArguments().getString(KEY_URL);
            internalUrlsPrefix = getArguments().getString(KEY_INTERNAL_URLS_PREFIX, null);
            // A missing flag leaves JavaScript off.
            javaScriptEnabled = getArguments().getBoolean(KEY_JAVASCRIPT_ENABLED, false);
        }
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_webview_loading, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a URL the inflated layout stays as it is.
        if (url != null) {
            Navigator navigator = NavigationViewModelsKt.lazyFragmentViewModel(this,
                    R.id.levelup_activity_content);
            // The remaining WebViewScreen arguments are fixed literals, the same for every use of
            // this fragment.
            WebViewScreen screen =
                    new WebViewScreen(internalUrlsPrefix, javaScriptEnabled, url, false, true, "",
                            false);
            ((FragmentNavigator) navigator).navigateWithDefaultOptions(
                    screen);
        }
    }
}
