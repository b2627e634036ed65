/*
 * Adapts a seven-value construction to the variadic FuncN interface. call checks the count, casts
 * each argument to its expected type and returns a new MenuItemData built from them in the same
 * order.
 */
package util.func;

import app.menu.item.MenuItemData;
import app.evdafen.IxleTraSelection;
import ixletra.cart.IxleTraCart;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

import java.util.List;
import java.util.Objects;

/**
 * Packs seven arguments, in order, into a MenuItemData; the handler's target must be an
 * IxleTraCart.
 */
public final class Func7Adapter implements FuncN<Object> {
    public final IxleTraCart function;

    @Override
    public final Object call(Object... array) {
        // Just a sanity check.
        if (array.length != 7) {
            // A wrong count fails here, before any cast.
            throw new IllegalArgumentException("Func7 expecting 7 arguments.");
        }
        Object first = array[0];
        Object second = array[1];
        Object third = array[2];
        Object fourth = array[3];
        Object fifth = array[4];
        Object sixth = array[5];
        Object seventh = array[6];
        IxleTraCart handler = this.function;
        MenuItem menuItem = (MenuItem) first;
        String firstString = (String) second;
        String secondString = (String) third;
        // Unboxing the Integer here and the Boolean below throws NullPointerException on null; a
        // non-Integer fourth argument throws ClassCastException.
        int number = ((Number) ((Integer) fourth)).intValue();
        IxleTraSelection selection = (IxleTraSelection) fifth;
        boolean flag = ((Boolean) sixth).booleanValue();
        List list = (List) seventh;
        IxleTraCart ixleTraCart = handler;

        // Throws NullPointerException when the adapter was built with a null handler, before any
        // MenuItemData is created.
        Objects.requireNonNull(ixleTraCart);

        MenuItemData menuItemData = new MenuItemData(menuItem, firstString, secondString, number, selection, flag, list);
        return menuItemData;
    }

    public Func7Adapter(IxleTraCart function) {
        this.function = function;
    }
}
