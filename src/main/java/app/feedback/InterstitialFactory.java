/*
 * Maps an interstitial's type string to a fragment class and builds that fragment by reflection.
 * isSupported accepts any mapped type except "navigation", which also needs a URL action whose
 * host (or first path segment, for relative URLs) matches one of four app host strings.
 * instantiateInterstitial runs isSupported first, then creates the fragment with its no-arg
 * constructor and fills its arguments. Unknown or rejected types always raise
 * InstantiationException and never return null.
 */
package app.feedback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.fragment.interstitial.AbstractInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.ClaimInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.FeedbackInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.NoActionInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.ShareInterstitialFragment;
import com.meldelia.levelup.ui.fragment.interstitial.UrlInterstitialFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class InterstitialFactory {
    /**
     * Keys are exact, case-sensitive type strings. "navigation" and "url" share
     * UrlInterstitialFragment but differ in how isSupported treats them.
     */
    public static final HashMap<String, Class<? extends AbstractInterstitialFragment>> fragmentClasses = new HashMap<>();

    static {
        fragmentClasses.put("claim", ClaimInterstitialFragment.class);
        fragmentClasses.put("feedback", FeedbackInterstitialFragment.class);
        fragmentClasses.put("navigation", UrlInterstitialFragment.class);
        fragmentClasses.put("no_action", NoActionInterstitialFragment.class);
        fragmentClasses.put("share", ShareInterstitialFragment.class);
        fragmentClasses.put("url", UrlInterstitialFragment.class);
    }

    /**
     * The result is an unchecked cast to T, so a caller expecting the wrong subclass fails with
     * ClassCastException at its own call site. str is handed unchanged to initArguments.
     */
    public static <T extends AbstractInterstitialFragment> T instantiateInterstitial(Context context, Interstitial interstitial, String str) throws InstantiationException {
        if (!isSupported(context, interstitial)) {
            throw new InstantiationException("Unknown interstitial type");
        }
        try {
            Class<? extends AbstractInterstitialFragment> cls = fragmentClasses.get(interstitial.getType());
            // A second check that keeps the lookup null-safe even though isSupported already
            // required a mapping.
            if (cls == null) {
                throw new InstantiationException("Unknown interstitial type");
            }
            // This needs an accessible no-arg constructor. IllegalAccessException is rethrown
            // below as InstantiationException, and InstantiationException from newInstance
            // propagates as is.
            AbstractInterstitialFragment fragment = cls.newInstance();
            fragment.initArguments(new Bundle(), interstitial, str);
            return (T) fragment;
        } catch (IllegalAccessException unused) {
            throw new InstantiationException(new StringBuilder("Unable to create new instance of Class type associated with ").append(interstitial.getType()).append(". Class type needs to have an empty constructor.").toString());
        }
    }

    public static boolean isSupported(Context context, Interstitial interstitial) {
        String type = interstitial.getType();
        Class<? extends AbstractInterstitialFragment> cls = fragmentClasses.get(type);
        boolean z = true;
        // Only the "navigation" type enters this block. Every other mapped type skips to the final
        // return and is supported, and unmapped types are rejected there.
        if (cls != null && "navigation".equals(type)) {
            int i = UrlInterstitialFragment.DEFAULT_FLAGS;
            String type2 = interstitial.getType();
            if ("navigation".equals(type2)) {
                // The cast assumes a navigation action is a UrlAction. A null action falls through
                // to return false.
                Interstitial.UrlAction action = (Interstitial.UrlAction) interstitial.getAction();
                if (action != null) {
                    Uri parse = Uri.parse(action.getUrl());
                    String host = null;
                    String segment;
                    if (parse.isRelative()) {
                        List<String> pathSegments = parse.getPathSegments();
                        if (!pathSegments.isEmpty()) {
                            segment = pathSegments.get(0);
                        } else {
                            segment = null;
                        }
                    } else {
                        segment = parse.getHost();
                    }
                    // An empty path or missing host leaves host null, no resource string equals
                    // null, and the method returns false.
                    if (segment != null) {
                        host = segment.toLowerCase(Locale.US);
                    }
                    // Navigation is supported only towards the app's own known hosts.
                    if (context.getString(R.string.levelup_app_url_host_campaign_lowercase).equals(host)
                            || context.getString(R.string.levelup_app_url_host_gift_card_order).equals(host)
                            || context.getString(R.string.levelup_app_url_host_pay).equals(host)
                            || context.getString(R.string.levelup_app_url_host_refer_a_friend).equals(host)) {
                        return z;
                    }
                }
            } else if ("url".equals(type2) && interstitial.getAction() != null) {
                return z;
            }
            return false;
        }
        // Unmapped types give false. Mapped non-navigation types give true, since z is never
        // changed from true.
        return cls == null ? false : z;
    }
}
