/*
 * Runs as a Callable that updates an existing cart item: it builds the item from the SaveCartItem
 * action, using the handler's cartId as the item id, stops if that id is null, and writes the item
 * in a database transaction. It returns Unit so it can back Observable.fromCallable in
 * CartActionHandler.
 */
package ixletra.cart;

import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import app.zalvevel.TransactionAction;

import app.database.DatabaseProvider;

import app.campaign.AppDataProvider;

public final /* synthetic */ class AddCartItemTask implements Callable {
    public final CartActionHandler handler;
    public final CartAction.SaveCartItem action;

    public /* synthetic */ AddCartItemTask(final CartActionHandler cartActionHandler, final CartAction.SaveCartItem saveCartItem) {
        this.handler = cartActionHandler;
        this.action = saveCartItem;
    }

    @Override
    public final Object call() {
        CartActionHandler handler = this.handler;
        CartAction.SaveCartItem action = this.action;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        IxleTraCartItem item = handler.toCartItem(action, handler.cartId);
        // The id comes straight from handler.cartId, so a handler built with a null cartId fails
        // here with an Error thrown from call, and nothing is written.
        if (item.getId() == null) {
            throw new Error("Existing cart item must have a unique id set. Id was null");
        }
        AppDataProvider runner = DatabaseProvider.requireDatabase();
        runner.transaction(false, new TransactionAction(runner, item, 0));
        return Unit.INSTANCE;
    }
}
