package com.meldelia.levelup.ui.screen.checkout.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.checkout.revieworder.view.ReviewOrderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The checkout screen, opened by its action (CheckoutButtonLabel's intent when the checkout flow is
 * not "legacy"): it shows the review order screen in its content frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class CheckoutActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void showsTheReviewOrderScreen() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity")).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ReviewOrderFragment);
    }
}
