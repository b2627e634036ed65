/*
 * Maps the cart configuration to a MenuManager.Action that asks for the menu at its url, carrying
 * the refresh flag fixed at construction. A configuration without a menu url is rejected.
 */
package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import app.checkout2.MenuManager;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final /* synthetic */ class MenuUrlMapper implements Func1 {
    public final IxleTraCart cart;
    public final boolean refresh;

    public /* synthetic */ MenuUrlMapper(final IxleTraCart ixleTraCart, final boolean b) {
        this.cart = ixleTraCart;
        this.refresh = b;
    }

    @Override
    public final Object call(final Object p0) {
        IxleTraCart cart = this.cart;
        boolean refresh = this.refresh;
        IxleTraConfiguration configuration = (IxleTraConfiguration) p0;
        Intrinsics.checkNotNullParameter(cart, "this$0");
        Intrinsics.checkNotNullExpressionValue(configuration, "it");
        String menuUrl = configuration.getMenuUrl();
        // Inside an Rx map, this exception becomes the stream's error; for example, a
        // configuration with no url fails the subscriber rather than producing a request.
        if (menuUrl == null) {
            throw new IllegalStateException("The cart configuration must contain a menu url");
        }
        return new MenuManager.Action(menuUrl, refresh);
    }
}
