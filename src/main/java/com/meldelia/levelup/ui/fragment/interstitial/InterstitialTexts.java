package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Context;
import android.text.TextUtils;

/**
 * Texts of an interstitial that the app may override: the first of the given string resources that
 * is not empty wins (most specific first), otherwise the server's text is used.
 */
public final class InterstitialTexts {

    private InterstitialTexts() {
    }

    public static String resolve(Context context, int[] overrideResIds, String serverText) {
        for (int resId : overrideResIds) {
            String override = context.getString(resId);
            if (!TextUtils.isEmpty(override)) {
                return override;
            }
        }
        return serverText;
    }
}
