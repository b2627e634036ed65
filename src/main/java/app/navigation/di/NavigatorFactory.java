/*
 * Koin factory definition that builds a new ReadyTimesInteractor around the scope's
 * LocationRepository. NavigatorModule registers it.
 */
package app.navigation.di;

import app.api.LocationRepository;

import checkout.ixletra.ReadyTimesInteractor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorFactory extends Lambda implements Function2 {

    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocationRepository is resolved on each call, with no qualifier and no parameters. If it
        // is not registered, the lookup fails and no interactor is built.
        return new ReadyTimesInteractor((LocationRepository) factory.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }
}
