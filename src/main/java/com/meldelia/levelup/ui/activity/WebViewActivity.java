package com.meldelia.levelup.ui.activity;

import app.flow.NavigationFlowIntents;
import app.flow.WebViewFlow;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.Navigator;
import app.screen.WebViewScreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import menu.BundleKeys;
import ui.NavigationViewModelsKt;

/**
 * An activity that displays a web view with the specified URL.
 */
public class WebViewActivity extends NavigationBaseActivity {

    /** (Optional) {@link String} URL prefix for the web view. */
    public static final String urlPrefixKey = BundleKeys.key(WebViewActivity.class,
            "urlPrefix");

    /** {@link String} URL to load. */
    public static final String urlKey = BundleKeys.key(WebViewActivity.class, "url");

    /**
     * {@link String} how the web view should be titled.
     */
    public static final String titleKey = BundleKeys.key(WebViewActivity.class, "title");

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.levelup_activity_webview);

        final String url;
        final String urlPrefix;
        final boolean shouldValidateUrlPrefix;
        final String title;

        final Intent intent = getIntent();

        final String urlExtra = intent.getStringExtra(urlKey);

        // An explicit url extra takes precedence over the flow. On this path prefix validation is
        // always on.
        if (urlExtra != null) {
            // handle a web view request by url and title text
            urlPrefix = intent.getStringExtra(urlPrefixKey);
            url = urlExtra;
            shouldValidateUrlPrefix = true;

            // use the 'title' extra
            title = intent.getStringExtra(titleKey);
        } else {
            // handle a web view request based on extras from the flow
            final WebViewFlow navigationExtras = NavigationFlowIntents.getFlow(getIntent(),
                    WebViewFlow.class);

            urlPrefix = resolveString(navigationExtras.urlPrefixResource);
            // A URL resource, when present, is used instead of the literal url.
            url = navigationExtras.urlResource != null ? getString(
                    navigationExtras.urlResource) : navigationExtras.url;
            shouldValidateUrlPrefix = navigationExtras.shouldValidateUrlPrefix;
            // infoDescription wins over titleResource.
            title = navigationExtras.infoDescription != null ? navigationExtras.infoDescription : resolveString(navigationExtras.titleResource);
            resolveString(navigationExtras.titleResource);
        }

        // Navigation happens only on first creation. A recreated activity does not navigate again.
        if (savedInstanceState == null) {
            final Navigator navigator = NavigationViewModelsKt.lazyActivityViewModel(this, R.id.levelup_activity_content);

            // A null title is passed on as an empty string.
            final WebViewScreen screen = new WebViewScreen(urlPrefix, true, url,
                    true, shouldValidateUrlPrefix, title != null ? title : "", false);

            // Assumes the activity view model navigator is an ActivityNavigator.
            final ActivityNavigator activityNavigator = (ActivityNavigator) navigator;

            Navigator.NavigatorDefaults.navigateWithDefaultOptions(activityNavigator, screen);
        }
    }

    /**
     * A null id returns null instead of looking up a resource.
     */
    @Nullable
    public final String resolveString(@Nullable final Integer resId) {
        if (resId != null) {
            return getString(resId);
        }
        return null;
    }
}
