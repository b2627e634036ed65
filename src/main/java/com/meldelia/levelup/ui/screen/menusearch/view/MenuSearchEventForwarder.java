/*
 * Relays each object the listener receives to the menu search fragment's view model by pushing it
 * into that model's domain-state stream.
 */
package com.meldelia.levelup.ui.screen.menusearch.view;

import app.ui.base2.EventListener2;

import app.menu7.MenuSearchState;
import app.menu7.MenuSearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchEventForwarder implements EventListener2 {
    public final MenuSearchFragment fragment;

    public MenuSearchEventForwarder(MenuSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // Anything but a MenuSearchState throws ClassCastException here, and a null passes the
        // cast but is rejected by the check on the next line.
        MenuSearchState menuSearchState = (MenuSearchState) obj;
        Intrinsics.checkNotNullParameter(menuSearchState, "it");
        MenuSearchViewModel menuSearchViewModel = this.fragment.getViewModelLazy();
        Objects.requireNonNull(menuSearchViewModel);
        menuSearchViewModel.domainState.onNext(menuSearchState);
    }
}
