/*
 * Shows one interstitial fragment, which a factory picks from the interstitial and order UUID
 * extras of the launching intent. A button and every finish() call close the screen with a
 * slide-down exit animation.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.ui.fragment.interstitial.AbstractInterstitialFragment;

import app.feedback.InterstitialFactory;
import menu.BundleKeys;

/**
 * This is the interstitial activity.
 */
public class InterstitialActivity extends NavigationBaseActivity {

    /**
     * A {@link Parcelable} containing interstitial data.
     */
    public static final String EXTRA_INTERSTITIAL =
            BundleKeys.key(InterstitialActivity.class, "interstitial");

    /**
     * Key for the UUID of the order.
     */
    public static final String EXTRA_ORDER_UUID =
            BundleKeys.key(InterstitialActivity.class, "orderUuid");

    @Override
    public final void finish() {
        super.finish();
        // Must follow finish() to take effect: R.anim.hold applies to the activity coming back to
        // front while this one slides down.
        overridePendingTransition(R.anim.hold, R.anim.levelup_window_slide_down);
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_interstitial);

        // The button calls the overridden finish(), so the slide-down animation also plays for it.
        findViewById(android.R.id.button1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(@NonNull final View v) {
                finish();
            }
        });

        // On recreation the fragment manager restores the fragment, so the factory runs only on
        // first creation.
        if (null == savedInstanceState) {
            try {

                final Intent intent = getIntent();

                final Parcelable interstitial = intent.getParcelableExtra(EXTRA_INTERSTITIAL);
                final String orderUuid = intent.getStringExtra(EXTRA_ORDER_UUID);

                // The parcelable extra is cast to Interstitial, so the extra must hold that type.
                final AbstractInterstitialFragment fragment = InterstitialFactory
                        .instantiateInterstitial(this, (Interstitial) interstitial, orderUuid);

                // Tagged with the runtime class name, since the factory may return different
                // fragment classes.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(
                                R.id.levelup_activity_content,
                                fragment,
                                fragment.getClass().getName())
                        .commit();

            } catch (final InstantiationException e) {
                // Rethrows the checked exception as Fragment's unchecked InstantiationException,
                // keeping the message and cause, so onCreate need not declare it.
                throw new Fragment.InstantiationException(e.getMessage(), e);
            }
        }

    }
}
