package com.meldelia.levelup.core.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Implements embedded LevelUp authorization, using a OAuth2 Implicit Web Flow
 * with embedded token transmission.
 */
public class LevelUpOAuth2View extends WebView {

    /**
     * A callback for when authorization has been completed (or an error has
     * occurred). This is required to set.
     */
    public interface Callback {
        /**
         * Called when the redirect carries an access token.
         *
         * @param accessToken the access token from the redirect.
         */
        void onSuccess(String accessToken);
        /**
         * Called when the redirect reports an error or carries an unexpected
         * state.
         */
        void onError();
    }

    /**
     * A simple Hash Map for holding all the URL parameters.
     */
    public final HashMap<String, String> params = new HashMap<>();

    /**
     * the callback to use on completion or error.
     */
    public Callback callback;

    /**
     * Bundle key under which state survives saveState and restoreState.
     */
    public static final String STATE_KEY = menu.BundleKeys.key(LevelUpOAuth2View.class, "mState");

    /**
     * An internal state ID, compared with the state of the redirect.
     */
    public String state;

    /**
     * A {@link WebViewClient} that intercepts the OAuth2 redirect.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        /**
         * Parses the parameters after the '#' of the URL and reports the
         * result to the callback.
         *
         * @param webView the {@link WebView} object.
         * @param url the requested URL.
         * @return <code>true</code> if the URL was handled, otherwise
         *         <code>false</code>.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            String token;
            String error;
            HashMap<String, String> idToToken = new HashMap<>();
            // Exactly one '#' with a non-empty fragment is needed; otherwise no parameters are
            // parsed and the URL loads normally.
            String[] urlParts = Pattern.compile("#").split(url);
            if (urlParts.length != 2) {
                idToToken = null;
            } else {
                for (String pair : Pattern.compile("&").split(urlParts[1])) {
                    // Pairs that don't split into exactly two parts, such as a key without a value
                    // or a value containing '=', are skipped.
                    String[] keyValue = Pattern.compile("=").split(pair);
                    if (keyValue.length == 2) {
                        idToToken.put(keyValue[0], keyValue[1]);
                    }
                }
            }
            String remoteState;

            // callback must be set before a redirect with a fragment arrives; each outcome calls
            // it once and stops the load by returning true.
            if (idToToken != null) {
                remoteState = idToToken.get("state");
                // Only a state that is present and differs from ours fails here; a missing state
                // passes on to the checks below.
                if (remoteState != null) {
                    if (!state.equals(remoteState)) {
                        callback.onError();
                        return true;
                    }
                }

                error = idToToken.get("error_code");
                // An error counts only when both error_code and error_description are present.
                if (error != null && idToToken.containsKey("error_description")) {
                    callback.onError();
                    return true;
                }

                token = idToToken.get("access_token");
                // A token counts only with a state; the state was checked against ours above.
                if (token != null) {
                    if (remoteState == null) {
                        callback.onError();
                    } else {
                        callback.onSuccess(token);
                    }
                    return true;
                }
            }
            // False lets the WebView load the URL itself.
            return false;
        }
    };

    /**
     * Public constructor.
     *
     * @param context An active {@link Context}.
     * @param attrs (may be {@code null}) An AttributeSet declared in XML.
     */
    public LevelUpOAuth2View(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        setWebViewClient(webViewClient);

        // A fresh random state per view, compared against the state in the redirect.
        state = UUID.randomUUID().toString();

        // Request parameters for the implicit flow: the token returns in the fragment of the
        // localhost redirect, which shouldOverrideUrlLoading intercepts.
        params.put("client_id", app.api2.ApiKeyProvider.getApiKey(context));
        params.put("embedded", "true");
        params.put("redirect_uri", "http://localhost");
        params.put("response_type", "token");
        params.put("state", state);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // Touches arriving while another window covers this view are dropped, with a toast,
        // instead of reaching the page.
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
            Toast.makeText(getContext(),
                    getResources().getString(R.string.levelup_oauth_view_suspicious_touch),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        return super.onFilterTouchEventForSecurity(event);
    }

    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        // Restores the saved state and keeps the request's state parameter in step with it.
        state = inState.getString(STATE_KEY);
        params.put("state", state);
        return super.restoreState(inState);
    }

    @Override
    public WebBackForwardList saveState(Bundle outState) {
        outState.putString(STATE_KEY, state);
        return super.saveState(outState);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
