/*
 * Pushes each event, cast to PagerViewState, onto the actions stream of the pager fragment's view
 * model.
 */
package com.meldelia.levelup.ui.screen.menu.view.pager;

import java.util.Objects;

import menu.pager.MenuPagerViewModel;
import menu.pager.PagerViewState;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class MenuPagerActionConsumer implements EventListener2 {
    public MenuPagerActionConsumer(MenuPagerFragment menuPagerFragment) {
        _this = menuPagerFragment;
    }

    @Override
    public final void onEvent(Object pagerViewState) {
        PagerViewState pagerViewState2 = (PagerViewState) pagerViewState;
        // Rejects a null event; any object that is not a PagerViewState already failed the cast
        // above.
        Intrinsics.checkNotNullParameter(pagerViewState2, "it");
        MenuPagerFragment menuPagerFragment = _this;
        MenuPagerViewModel value = menuPagerFragment.getViewModel();
        // Throws NullPointerException when the fragment returns no view model.
        Objects.requireNonNull(value);
        value.actions.onNext(pagerViewState2);
    }

    public final MenuPagerFragment _this;
}
