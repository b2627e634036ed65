/*
 * Events for the IxleTra view model; the private constructor limits subclasses to the nested
 * ClearCart and Initial singletons, so events compare by identity.
 */
package app.ixletra;

import org.jetbrains.annotations.NotNull;

public abstract class IxleTraEvent {

    public static final class ClearCart extends IxleTraEvent {
        @NotNull
        public static final ClearCart INSTANCE = new ClearCart();

        private ClearCart() {
        }
    }


    public static final class Initial extends IxleTraEvent {

        @NotNull
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }


    private IxleTraEvent() {
    }

}
