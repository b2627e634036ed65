package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's font families (res/font/levelup*.xml) ship no font file, and ResourcesCompat.getFont
 * refuses an empty family under Robolectric instead of answering null. The app's callers
 * (NavigationBaseActivity's toolbar, LinkifiedTextView) keep their typeface on null, which is what
 * this answers, as a device does for a family with no usable font.
 */
@Implements(value = ResourcesCompat.class, isInAndroidSdk = false)
public final class ShadowEmptyFontResources {

    @Implementation
    public static Typeface getFont(final Context context, final int id) {
        return null;
    }
}
