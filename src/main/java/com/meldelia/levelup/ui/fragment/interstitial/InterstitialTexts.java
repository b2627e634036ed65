package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Context;
import android.text.TextUtils;

/**
 * Texts of an interstitial: the server's text when it has one, otherwise the first of the given
 * string resources that is not empty (most specific first), e.g. the receipt button's "Tell us
 * about your visit" when the server sends no callout.
 */
public final class InterstitialTexts {

    private InterstitialTexts() {
    }

    public static String resolve(Context context, int[] overrideResIds, String serverText) {
        if (!TextUtils.isEmpty(serverText)) {
            return serverText;
        }
        for (int resId : overrideResIds) {
            String override = context.getString(resId);
            if (!TextUtils.isEmpty(override)) {
                return override;
            }
        }
        return serverText;
    }
}
