/*
 * Koin definition function that yields a fresh ItemObserverHolder each time it runs; RewardsModule
 * registers it as an unqualified factory. The scope and parameters are only null-checked and play
 * no other part in the result.
 */
package app.rewards.feed;

import app.observers.ItemObserverHolder;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carousel state factory.
 */
public final class CarouselStateFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final CarouselStateFactory INSTANCE = new CarouselStateFactory();

    /**
     * CarouselStateFactory constructor.
     */
    public CarouselStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope factory = (Scope) p1;
        DefinitionParameters it = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(factory,
                "$this$factory");
        Intrinsics.checkNotNullParameter(it,
                "it");
        return new ItemObserverHolder();
    }
}
