/*
 * Forwards each event, cast to MenuAction, onto the domainStateSubject of the view model owned by
 * the bound menu activity.
 */
package com.meldelia.levelup.ui.screen.menu.view.activity;

import menu.MenuViewModel;
import menu.MenuAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class IxleTraMenuActionConsumer implements EventListener2 {
    public IxleTraMenuActionConsumer(IxleTraMenuActivity ixleTraMenuActivity) {
        _this = ixleTraMenuActivity;
    }

    @Override
    public final void onEvent(Object ixleTraMenuAction) {
        // Any event that is not an IxleTraMenuAction fails here with ClassCastException.
        MenuAction ixleTraMenuAction2 = (MenuAction) ixleTraMenuAction;
        // Rejects a null event before the activity is consulted.
        Intrinsics.checkNotNullParameter(ixleTraMenuAction2, "it");
        IxleTraMenuActivity ixleTraMenuActivity = _this;
        // The view model is fetched from the activity on every event and not cached here.
        MenuViewModel value = ixleTraMenuActivity.getViewModel();
        Objects.requireNonNull(value);
        value.domainStateSubject.onNext(ixleTraMenuAction2);
    }

    public final IxleTraMenuActivity _this;
}
