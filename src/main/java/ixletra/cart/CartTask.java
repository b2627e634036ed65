/*
 * Runs one of two unrelated jobs, chosen by kind. Kind 0 saves a list of cart items in a database
 * transaction on behalf of a CartActionHandler. Any other kind pushes a text value into a
 * MenuItemViewModel's relay. receiver and argument are untyped and are cast according to kind, so
 * the caller must pair them with the matching kind.
 */
package ixletra.cart;

import app.database.DatabaseProvider;

import appdb.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import ixletra.menu.MenuItemViewModel;

import app.zalvevel.SaveItemsAction;

public final /* synthetic */ class CartTask implements Callable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public /* synthetic */ CartTask(final Object receiver, final Object argument, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // A receiver or argument that does not match the kind fails with ClassCastException when
        // call runs, not at construction.
        switch (this.kind) {
            case 0:
                {
                    CartActionHandler handler = (CartActionHandler) this.receiver;
                    List cartItems = (List) this.argument;
                    Intrinsics.checkNotNullParameter(handler, "this$0");
                    Intrinsics.checkNotNullParameter(cartItems, "$cartItems");
                    AppDatabase database = DatabaseProvider.getDatabase();
                    database.runTransaction(false, new SaveItemsAction(database, cartItems));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MenuItemViewModel viewModel = (MenuItemViewModel) this.receiver;
                    String text = (String) this.argument;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Returns Unit like the save branch, so both jobs fit the same Callable
                    // contract.
                    viewModel.relay.accept(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
