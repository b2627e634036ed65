package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.levelup.helpers.AppHelpers;

import com.mparticle.BaseEvent;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An app event logged as the item screen logs it (AnalyticsBridge.logEvent) reaches mParticle, once
 * the kit is started, as a custom event with the screen's attributes. mParticle is the real SDK;
 * its instance is replaced through the SDK's own MParticle.setInstance by one that records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class AnalyticsEventTest {

    private final List<BaseEvent> logged = new ArrayList<>();

    @After
    public void tearDown() {
        MParticle.setInstance(null);
        AppHelpers.mParticle = null;
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addItemStartedReachesMParticleWithItsAttributes() {
        MParticle.setInstance(new MParticle() {
            @Override
            public void logEvent(final BaseEvent event) {
                logged.add(event);
            }
        });
        // Before the kit is started (by the mParticle start-up work) the event is dropped.
        AnalyticsBridge.logEvent(new AddItemToCartStarted(1001L, "Green Machine"));
        assertEquals(0, logged.size());
        AnalyticsBridge.INSTANCE.start(RuntimeEnvironment.getApplication(), "mp-key", "mp-secret", false, null, null, null);

        AnalyticsBridge.logEvent(new AddItemToCartStarted(1001L, "Green Machine"));

        assertEquals(1, logged.size());
        final MPEvent event = (MPEvent) logged.get(0);
        assertEquals("add item to cart started", event.getEventName());
        assertSame(MParticle.EventType.Other, event.getEventType());
        final Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("Item ID", "1001");
        attributes.put("Item Name", "green machine");
        assertEquals(attributes, event.getCustomAttributes());
    }
}
