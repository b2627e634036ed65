/*
 * Marker states for cart work, none carrying data; handleAction emits only Completed.
 */
package ixletra.cart;

public abstract class CartState {
    public static final class Pending extends CartState {
    }

    public static final class Idle extends CartState {
    }

    public static final class Completed extends CartState {
    }
}
