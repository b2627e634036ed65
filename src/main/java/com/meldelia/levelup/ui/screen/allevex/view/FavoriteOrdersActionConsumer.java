/*
 * Pushes each favorite orders domain state this listener receives into the fragment's current view
 * model, through its domain state subject.
 */
package com.meldelia.levelup.ui.screen.allevex.view;

import java.util.Objects;

import favorites.orders.FavoriteOrdersDomainState;
import favorites.orders.FavoriteOrdersViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.EventListener2;

public final class FavoriteOrdersActionConsumer implements EventListener2 {
    public FavoriteOrdersActionConsumer(FavoriteOrdersFragment favoriteOrdersFragment) {
        _this = favoriteOrdersFragment;
    }

    @Override
    public final void onEvent(Object favoriteOrdersDomainState) {
        // Any other event type fails here with a ClassCastException.
        FavoriteOrdersDomainState favoriteOrdersDomainState2 = (FavoriteOrdersDomainState) favoriteOrdersDomainState;
        Intrinsics.checkNotNullParameter(favoriteOrdersDomainState2, "it");
        FavoriteOrdersFragment favoriteOrdersFragment = _this;
        FavoriteOrdersViewModel value = favoriteOrdersFragment.currentViewModel();
        // A null view model throws NullPointerException here, so a state never goes unnoticed when
        // currentViewModel() returns null.
        Objects.requireNonNull(value);
        value.domainStateSubject.onNext(favoriteOrdersDomainState2);
    }

    /**
     * Fixed at construction.
     */
    public final FavoriteOrdersFragment _this;
}
