package allevex;

import com.meldelia.levelup.ui.screen.allevex.navigation.AlleVexNavigationRouter;

import j00.k_2;

import u00.l_2;

import v00.h_2;

import wc.e_2;

// Function reference that forwards navigation events to the router.
public final class NavigationRouterFunction extends h_2 implements l_2 {

    /**
     * Describes a one-argument reference whose receiver is a AlleVexNavigationRouter.
     */
    public NavigationRouterFunction(Object obj) {
        super(1, obj, AlleVexNavigationRouter.class, "navigate", "navigate(Lcom/meldelia/levelup/ui/screen/allevex/navigation/AlleVexNavigationEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        AlleVexNavigationEvent alleVexNavigationEvent = (AlleVexNavigationEvent) p1;
        e_2.v(alleVexNavigationEvent, "p0");
        ((AlleVexNavigationRouter) this.b).handleNavigation(alleVexNavigationEvent);
        return k_2.a;
    }
}
