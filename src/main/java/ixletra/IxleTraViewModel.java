/*
 * Holds the state and streams behind reviewing the cart and starting an order: a menu-item stream
 * built once, the latest cart configuration, and the stream of successful checkout states. The
 * mapper classes in this package close over this view model and read its repositories and
 * schedulers. OrderCartLoader replaces currentCart and checkoutStates each time it receives a cart
 * configuration. toStartOrderResult turns a failed response into a user-facing error. It prefers
 * an invalid-cart error, then the first server error, then the transport failure.
 */
package ixletra;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MultiLambda;
import app.levelup.IxleTraFunctions;
import app.zalvevel.MenuSubjects;
import app.zalvevel.IxleTraRepository;
import app.revieworder.ReviewOrderConfiguration;
import app.rx.SchedulerProvider;
import t20.h1_2;
import t20.j1_2;
import app.checkout2.LocationLookup;
import app.checkout2.UserStateProvider;

public final class IxleTraViewModel {
    public final UserStateProvider cachedUserUseCase;
    /**
     * Replaced by OrderCartLoader on each configuration. Each new value falls back to the previous
     * stream when the new pipeline's first state is not a Success.
     */
    public rx.Observable<CartState.Success> checkoutStates;
    /**
     * Null until OrderCartLoader type 0 first runs; after that it holds the most recent
     * configuration that loader received.
     */
    public ReviewOrderConfiguration currentCart;
    public final LocationLookup locationDetailsUseCase;
    public final rx.Observable<MenuItem> menuItems;
    public final IxleTraRepository ixleTraRepository;
    public final SchedulerProvider schedulers;
    /**
     * Receives the tip and curbside updates pushed by IxleTraMapper and CurbsideMapper. Unlike the
     * other arguments, it is not null-checked in the constructor.
     */
    public final CartRepository cartRepository;

    public IxleTraViewModel(IxleTraRepository ixleTraRepository,
                               UserStateProvider cachedUserUseCase, LocationLookup locationDetailsUseCase,
                               SchedulerProvider schedulerProvider, MenuSubjects menuSubjects, CartRepository cartRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixleTraRepository, "ixleTraRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedUserUseCase, "cachedUserUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationDetailsUseCase, "locationDetailsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuSubjects, "menuRepository");
        this.ixleTraRepository = ixleTraRepository;
        this.cachedUserUseCase = cachedUserUseCase;
        this.locationDetailsUseCase = locationDetailsUseCase;
        this.schedulers = schedulerProvider;
        this.cartRepository = cartRepository;
        // Menu items come from the menu subject, with hidden categories included through
        // IxleTraMapper type 0.
        rx.Observable menuSubjects1 = MenuSubjects.menuSubject.asObservable().first().flatMapIterable(new IxleTraMapper(this, 0)).o(MultiLambda.VARIANT_16).b();
        s20.d_2 factory = h1_2.e;
        AtomicReference reference = new AtomicReference<>();
        j1_2 onSubscribe = new j1_2(reference, factory);
        this.menuItems = new h1_2<>(onSubscribe, menuSubjects1, reference, factory).R().x(IxleTraFunctions.bundleFilter);
        rx.Observable observable2 = rx.Observable.empty();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable2, "empty()");
        // The initial value is an empty stream rather than null. This way the first switchIfEmpty
        // fallback in OrderCartLoader completes without emitting instead of dereferencing null.
        this.checkoutStates = observable2;
    }

    /**
     * Maps a failed response to a StartOrderError. A server error whose object is "order" and
     * whose code is "cart_invalid" wins: its message becomes the title and the cart-invalid string
     * is the resource. Otherwise the first server error gives a generic title with its message.
     * With no server errors, an IOException gives an all-null error, and any other throwable gives
     * its message, or an all-null error when that message is null.
     */
    public final IxleTraViewModel.StartOrderResult toStartOrderResult(com.meldelia.levelup.core.net.a_2 response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        com.meldelia.levelup.core.model.Error cartInvalidError;
        Iterator<com.meldelia.levelup.core.model.Error> it = response.f.iterator();
        // The scan stops at the first match. If nothing matches, cartInvalidError ends up null,
        // which sends control to the later branches.
        while (true) {
            if (!it.hasNext()) {
                cartInvalidError = null;
                break;
            }
            cartInvalidError = it.next();
            if ("order".equals(cartInvalidError.getObject()) && "cart_invalid".equals(cartInvalidError.getCode())) {
                break;
            }
        }
        List<com.meldelia.levelup.core.model.Error> serverErrors = response.f;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serverErrors, "response.serverErrors");
        // firstOrNull returns null for an empty list, so a response with no server errors falls
        // through to the throwable checks.
        com.meldelia.levelup.core.model.Error cartError = kotlin.collections.CollectionsKt.firstOrNull(serverErrors);
        IxleTraViewModel.StartOrderResult startOrderResult;
        if (cartInvalidError != null) {
            startOrderResult = new IxleTraViewModel.StartOrderResult.StartOrderError(cartInvalidError.getMessage(), null, Integer.valueOf(R.string.levelup_order_ahead_cart_invalid_message), 2);
        } else if (cartError != null) {
            startOrderResult = new IxleTraViewModel.StartOrderResult
                    .StartOrderError("Something went wrong", cartError.getMessage(), null, 4);
        } else if (response.d() instanceof IOException) {
            startOrderResult = new IxleTraViewModel.StartOrderResult.StartOrderError(null, null, null, 7);
        } else {
            Throwable error = response.d();
            String message = error == null ? null : error.getMessage();
            startOrderResult = message == null ? new IxleTraViewModel.StartOrderResult.StartOrderError(null, null, null, 7) : new IxleTraViewModel.StartOrderResult.StartOrderError(null, message, null, 5);
        }
        return startOrderResult;
    }

    /**
     * The outcome of starting an order: either the viewable order that was created, or an error
     * with an optional title, message and string resource id.
     */
    public abstract static class StartOrderResult {
        public static final class StartOrderSuccess extends StartOrderResult {
            public final ViewableOrder viewableOrder;

            public StartOrderSuccess(ViewableOrder order) {
                this.viewableOrder = order;
            }

            public String toString() {
                StringBuilder h = new StringBuilder("StartOrderSuccess(viewableOrder=");
                h.append(this.viewableOrder);
                h.append(')');
                return h.toString();
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof StartOrderSuccess) {
                        StartOrderSuccess startOrderSuccess = (StartOrderSuccess) obj;
                        return kotlin.jvm.internal.Intrinsics.areEqual(this.viewableOrder, startOrderSuccess.viewableOrder);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // This dereferences viewableOrder, so a null order throws here, while equals
                // compares the order null-safely.
                return this.viewableOrder.hashCode();
            }
        }

        public final static class StartOrderError extends StartOrderResult {
            public final String errorMessage;
            public final Integer errorMessageId;
            public final String errorTitle;

            /**
             * The mask i clears arguments: bit 1 drops the title, bit 2 the message, and bit 4 the
             * resource id. For example, mask 5 keeps only the message, mask 2 keeps the title and
             * id, and mask 7 clears all three.
             */
            public StartOrderError(String errorTitle, String errorMessage, Integer errorMessageId, int i) {
                errorTitle = (i & 1) != 0 ? null : errorTitle;
                errorMessage = (i & 2) != 0 ? null : errorMessage;
                errorMessageId = (i & 4) != 0 ? null : errorMessageId;
                this.errorTitle = errorTitle;
                this.errorMessage = errorMessage;
                this.errorMessageId = errorMessageId;
            }

            public StartOrderError() {
                this(null, null, null, 7);
            }

            public String toString() {
                StringBuilder h = new StringBuilder("StartOrderError(errorTitle=");
                h.append(this.errorTitle);
                h.append(", errorMessage=");
                h.append(this.errorMessage);
                h.append(", errorMessageId=");
                h.append(this.errorMessageId);
                h.append(')');
                return h.toString();
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof StartOrderError) {
                        StartOrderError startOrderError = (StartOrderError) obj;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorTitle, startOrderError.errorTitle) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, startOrderError.errorMessage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessageId, startOrderError.errorMessageId)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String str = this.errorTitle;
                int iHashCode = 0;
                // Null fields add 0. For example, a null title, a message hash of 3 and a null id
                // give (0*31+3)*31+0 = 93.
                int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.errorMessage;
                int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
                Integer num = this.errorMessageId;
                if (num != null) {
                    iHashCode = num.hashCode();
                }
                return iHashCode3 + iHashCode;
            }
        }
    }
}
