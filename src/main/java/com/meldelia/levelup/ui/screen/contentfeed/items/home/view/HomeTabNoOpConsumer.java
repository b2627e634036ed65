/*
 * Listener that discards every event; its single shared instance serves wherever nothing should
 * react.
 */
package com.meldelia.levelup.ui.screen.contentfeed.items.home.view;

import app.ui.base2.EventListener2;

public final class HomeTabNoOpConsumer implements EventListener2<Object> {

    public static final HomeTabNoOpConsumer INSTANCE = new HomeTabNoOpConsumer();

    @Override
    public void onEvent(Object it) {}
}
