/*
 * Holds a navigation router given at construction together with a replaceable action listener that
 * starts as a no-op. The listener field is public and non-final, so it can be replaced after
 * construction.
 */
package support.navigation;

import app.navigation.events.ResultHandler;

import app.ui.base2.EventListener2;

import configuration.editor.ConfigurationEditorAction;

import navigation3.NavigationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRouterHolder {
    public final ResultHandler<NavigationEvent> navigationRouter;

    /**
     * The consumer of action events.
     */
    public EventListener2<ConfigurationEditorAction> eventConsumer;

    public NavigationRouterHolder(ResultHandler<NavigationEvent> router) {
        Intrinsics.checkNotNullParameter(router, "navigationRouter");
        this.navigationRouter = router;
        // Starting with the no-op means events delivered before a real listener is assigned do
        // nothing.
        this.eventConsumer = EventConsumerNoOp.instance;
    }

    /**
     * A no-op event consumer used as the default.
     */
    public static final class EventConsumerNoOp implements EventListener2<ConfigurationEditorAction> {
        public static final EventConsumerNoOp instance = new EventConsumerNoOp();

        @Override
        public void onEvent(ConfigurationEditorAction event) {
            // Rejects a null event and otherwise ignores it.
            Intrinsics.checkNotNullParameter(event, "it");
        }
    }
}
