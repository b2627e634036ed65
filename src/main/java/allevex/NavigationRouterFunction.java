/*
 * Wraps a router object as a one-argument Kotlin function, so it can be passed wherever a
 * Function1 of navigation events is expected. The constructor hands the receiver and reflective
 * metadata to FunctionReferenceImpl. invoke casts its argument, rejects null and calls handle on
 * the receiver, returning Unit.
 */
package allevex;

import com.meldelia.levelup.ui.screen.allevex.navigation.FavoriteOrdersNavigationRouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

// Function reference that forwards navigation events to the router.
public final class NavigationRouterFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * obj becomes the receiver and must be a FavoriteOrdersNavigationRouter, or invoke fails on
     * the cast; arity 1 matches Function1.
     */
    public NavigationRouterFunction(Object obj) {
        super(1, obj, FavoriteOrdersNavigationRouter.class, "navigate", "navigate(Lcom/meldelia/levelup/ui/screen/allevex/navigation/FavoriteOrdersNavigationEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-event argument fails here with ClassCastException before the null check runs.
        FavoriteOrdersNavigationEvent favoriteOrdersNavigationEvent = (FavoriteOrdersNavigationEvent) p1;
        Intrinsics.checkNotNullParameter(favoriteOrdersNavigationEvent, "p0");
        ((FavoriteOrdersNavigationRouter) this.receiver).handle(favoriteOrdersNavigationEvent);
        // The Function1 contract needs a return value, so Unit is returned after the side effect.
        return Unit.INSTANCE;
    }
}
