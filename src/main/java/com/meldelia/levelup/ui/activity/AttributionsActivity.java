/*
 * Shows the app's attribution notices in a WebView. A background task reads two raw resources,
 * joins them inside a body element and Base64-encodes the UTF-8 bytes. When the task finishes, it
 * loads the HTML right away if the activity is resumed. Otherwise it stores the HTML in
 * encodedAttributionHtml and sets didLoadAttributionHtml, and onResume picks it up later. Both
 * fields are written to the instance state together with the WebView state, so recreation does not
 * read the resources again. The WebView client sends tapped links out through ACTION_VIEW and
 * hides the progress indicator once a page finishes.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;

import menu.BundleKeys;
import views.ViewUtils;

public class AttributionsActivity extends NavigationBaseActivity {
    /**
     * These bundle keys are built from the activity class, so the saved HTML and flag cannot
     * collide with keys from other classes.
     */
    public static final String encodedHtmlKey = BundleKeys.key(AttributionsActivity.class,
            "mEncodedAttributionHtml");
    public static final String didLoadHtmlKey = BundleKeys.key(AttributionsActivity.class,
            "mDidLoadAttributionHtml");

    /**
     * This is assigned in onCreate; onResume, onSaveInstanceState and the task all assume it is
     * set by then.
     */
    public WebView contentWebView;

    /**
     * {@code true} if we loaded the HTML to display (independent of the WebView), {@code false}
     * if we have not.
     */
    public boolean didLoadAttributionHtml;

    /**
     * {@code true} if we are currently resumed.
     */
    public boolean isResumed;

    /**
     * The HTML to load (encoded as described in
     * {@link WebView#loadData(String, String, String)}. Only used if {@link #didLoadAttributionHtml}
     * is {@code true}.
     */
    public String encodedAttributionHtml;

    /**
     * Used to load view HTML in the background.
     */
    public static final class AttributionsLoadTask extends AsyncTask<Void, Void, String> {
        /**
         * The task keeps only the application context and a weak reference to the activity, so a
         * running task does not keep a destroyed activity in memory.
         */
        public final Context appContext;

        /**
         * A reference to the current activity.
         */
        public final WeakReference<AttributionsActivity> activityRef;

        public AttributionsLoadTask(@NonNull final AttributionsActivity activity) {
            activityRef = new WeakReference<>(activity);
            appContext = activity.getApplicationContext();
        }

        /**
         * Appends the lines of the raw resource to {@code builder} and returns it.
         */
        public static StringBuilder readRawResource(final Context appContext,
                @RawRes final int resId,
                final StringBuilder builder) {
            // Both handles are declared outside the try so the finally block can close whichever
            // of them was opened.
            InputStream inputStream = null;
            BufferedReader reader = null;

            try {
                final Resources resources = appContext.getResources();
                inputStream = resources.openRawResource(resId);

                @SuppressWarnings("IOResourceOpenedButNotSafelyClosed")
                @NonNull final BufferedReader safeReader = new BufferedReader(
                        new InputStreamReader(inputStream));
                reader = safeReader;

                // Lines are appended with no separator, so line breaks are dropped; "a\nb" in the
                // file becomes "ab".
                String line;
                //noinspection ConstantConditions
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (final IOException e) {
                /*
                 * No action.
                 */
            } finally {
                // The stream is closed before the reader; any IOException while closing is
                // swallowed, and the builder is still returned.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } catch (final IOException e) {
                    // No action
                }
            }

            // The same builder is returned, so calls can be chained into one buffer, as
            // doInBackground does.
            return builder;
        }

        @Override
        public final String doInBackground(@Nullable final Void[] args) {
            // Both files go inside one body element, the main attributions first and the
            // additional ones after.
            StringBuilder sb = new StringBuilder("<body>");
            readRawResource(appContext, R.raw.attributions, sb);
            readRawResource(appContext, R.raw.additional_attributions, sb);

            sb.append("</body>");

            // The UTF-8 bytes are encoded so that loadData can take them with the "base64"
            // encoding argument.
            return Base64.encodeToString(sb.toString().getBytes(
                    Charset.forName("UTF-8")),
                    Base64.DEFAULT);
        }

        @Override
        public final void onPostExecute(@NonNull final String base64html) {
            // If the activity has been garbage collected, the result is simply dropped.
            final AttributionsActivity activity = activityRef.get();
            if (activity != null) {
                // A resumed activity shows the HTML at once. A paused one keeps it for onResume,
                // which tests didLoadAttributionHtml before using encodedAttributionHtml.
                if (activity.isResumed) {
                    activity.contentWebView.loadData(base64html,
                            "text/html; charset=UTF-8;",
                            "base64");
                } else {
                    activity.encodedAttributionHtml = base64html;
                    activity.didLoadAttributionHtml = true;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.levelup_activity_attributions);
        setTitle(R.string.levelup_title_attributions);

        // The WebView is held in a field because the task, onResume and the state callbacks all
        // use it.
        contentWebView = (WebView) ViewUtils.findViewInActivity(this, R.id.levelup_activity_content);

        final WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view,
                    final String url) {
                // Any link in the page is opened by another app through ACTION_VIEW; returning
                // true keeps the WebView on the attributions page.
                final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
                // Do not change the URL within the WebView.
                return true;
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Remove the loading indicator
                findViewById(android.R.id.progress).setVisibility(View.GONE);

                // Once a page has rendered, later resumes no longer start the load task.
                didLoadAttributionHtml = true;
            }
        };
        contentWebView.setWebViewClient(client);

        // A restored bundle brings back any HTML that was loaded while the activity was paused,
        // plus the loaded flag.
        if (icicle != null) {
            encodedAttributionHtml = icicle.getString(encodedHtmlKey);
            didLoadAttributionHtml = icicle.getBoolean(didLoadHtmlKey);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This flag is what onPostExecute uses to choose between loading the HTML now and storing
        // it.
        isResumed = false;
    }

    @Override
    public final void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This brings back the WebView's own state, which onSaveInstanceState wrote into the same
        // bundle.
        contentWebView.restoreState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;

        // There are three cases: HTML is waiting, so it is loaded; HTML was already shown, so
        // nothing happens; nothing is loaded yet, so a new task starts.
        if (didLoadAttributionHtml) {
            if (encodedAttributionHtml != null) {
                contentWebView.loadData(encodedAttributionHtml,
                        "text/html; charset=UTF-8;",
                        "base64");
                // Clearing the HTML stops a later resume from loading it again, and a null is what
                // gets saved afterwards.
                encodedAttributionHtml = null;
            }
        } else {
            new AttributionsLoadTask(this).execute();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView state goes into the same bundle as the activity's own keys and is read back
        // in onRestoreInstanceState.
        contentWebView.saveState(outState);
        outState.putString(encodedHtmlKey, encodedAttributionHtml);
        outState.putBoolean(didLoadHtmlKey, didLoadAttributionHtml);
    }
}
