/*
 * Pushes each event, cast to MenuAction, onto viewStateSubject of the screen fragment's view
 * model.
 */
package com.meldelia.levelup.ui.screen.menu.view.screen;

import java.util.Objects;

import app.menu2.MenuAction;
import app.menu2.MenuViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class MenuScreenActionConsumer implements EventListener2 {
    public MenuScreenActionConsumer(MenuScreenFragment menuScreenFragment) {
        _this = menuScreenFragment;
    }

    @Override
    public final void onEvent(Object menuAction) {
        // An object that is not a MenuAction throws ClassCastException here.
        MenuAction menuAction2 = (MenuAction) menuAction;
        Intrinsics.checkNotNullParameter(menuAction2, "it");
        MenuScreenFragment menuScreenFragment = _this;
        MenuViewModel value = menuScreenFragment.getViewModel();
        // A null view model from the fragment throws here, so nothing is emitted.
        Objects.requireNonNull(value);
        value.viewStateSubject.onNext(menuAction2);
    }

    public final MenuScreenFragment _this;
}
