/*
 * Koin factory body behind the qualified NavEventMapper definition in RewardsStoreModule; it
 * ignores scope and parameters and returns a new ClaimErrorMapper on every call.
 */
package app.di5;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import rewardsstore.ClaimErrorMapper;

public final class NavigationEventReducerFactory extends Lambda implements Function2 {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        return new ClaimErrorMapper();
    }
}
