/*
 * Pairs a location lookup result with the cart and the successful address lookup it was made for.
 * Used as a switchMap function, it wraps each incoming LocationResolver.LocationResult into a
 * one-item stream of CartLocationSource.CombinedResult. The cart and address result are captured
 * at construction, so every location emitted for one address is paired with the same cart.
 */
package app.cart2;

import com.meldelia.levelup.core.model.ixletra.Cart;

import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;
import io.reactivex.functions.Function;

public final class CartAddressMapper implements Function {
    public final AddressInteractor.AddressResult.SuccessResult addressResult;
    public final Cart cart;
    public final CartLocationSource parent;

    public CartAddressMapper(CartLocationSource parent, Cart cart, AddressInteractor.AddressResult.SuccessResult addressResult) {
        this.parent = parent;
        this.cart = cart;
        this.addressResult = addressResult;
    }

    @Override
    public final Object apply(Object o) {
        CartLocationSource parent = this.parent;
        Cart cart = this.cart;
        AddressInteractor.AddressResult.SuccessResult addressResult = this.addressResult;
        // The cast assumes the upstream emits only LocationResult values; anything else throws
        // ClassCastException.
        LocationResolver.LocationResult it = (LocationResolver.LocationResult) o;
        // Null captured values or a null location result fail here, before any stream is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "$cart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressResult, "$addressResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        io.reactivex.Observable observableJust = io.reactivex.Observable.just(new CartLocationSource.CombinedResult(cart, addressResult, it));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableJust, "just(Result(cart, addressResult, locationResult))");
        return observableJust;
    }
}
