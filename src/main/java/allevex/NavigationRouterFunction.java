package allevex;

import com.meldelia.levelup.ui.screen.allevex.navigation.AlleVexNavigationRouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

// Function reference that forwards navigation events to the router.
public final class NavigationRouterFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Describes a one-argument reference whose receiver is a AlleVexNavigationRouter.
     */
    public NavigationRouterFunction(Object obj) {
        super(1, obj, AlleVexNavigationRouter.class, "navigate", "navigate(Lcom/meldelia/levelup/ui/screen/allevex/navigation/AlleVexNavigationEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        AlleVexNavigationEvent alleVexNavigationEvent = (AlleVexNavigationEvent) p1;
        Intrinsics.checkNotNullParameter(alleVexNavigationEvent, "p0");
        ((AlleVexNavigationRouter) this.receiver).handle(alleVexNavigationEvent);
        return Unit.INSTANCE;
    }
}
