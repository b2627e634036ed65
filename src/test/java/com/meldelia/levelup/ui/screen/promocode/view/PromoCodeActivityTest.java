package com.meldelia.levelup.ui.screen.promocode.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The promo code screen, opened by its action (PromoCodeTitleProvider's intent): it hosts the
 * promo code form in the content view, and its screen event is the reward redeem screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PromoCodeActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hostsThePromoCodeForm() {
        PromoCodeActivity activity = Robolectric.buildActivity(PromoCodeActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.promocode.view.PromoCodeActivity")).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof PromoCodeFragment);
        assertEquals("reward redeem", RewardRedeem2.INSTANCE.eventName());
    }
}
