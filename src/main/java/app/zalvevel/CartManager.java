/*
 * Coordinates the persisted cart by reading configuration and item rows as a live stream and
 * writing changes through store transactions run off the calling thread. loadCart joins two
 * SQLDelight query streams with CartCombiner into Result values. refreshCart and
 * updateConfiguration wrap transaction bodies (ApplyCartChangesTransaction, TransactionBlock) in
 * performAction, which defers them to the scheduler from schedulers.getAccentColor(). The
 * transaction classes read the two DAOs and tipDefaults through this instance's fields.
 */
package app.zalvevel;

import app.campaign.CartItemDao;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.IxleTraConfigurationDao;
import app.campaign.IxleTraConfigurationEntity;
import io.reactivex.functions.Action;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import app.campaign.CartItemMappingKt;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import config.FulfillmentTypeSource;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.Objects;

public final class CartManager {
    /**
     * Supplies the fulfillment type that loadCart reads each time it maps configuration rows.
     */
    public final FulfillmentTypeSource cartConfiguration;
    public final IxleTraConfigurationDao configurationQueries;
    public final CartItemDao itemQueries;
    public final ThemeColors schedulers;
    public final TipDefaults tipDefaults;

    public CartManager(final FulfillmentTypeSource cartConfiguration, final IxleTraConfigurationDao configurationQueries, final CartItemDao itemQueries, final ThemeColors schedulers, final TipDefaults tipDefaults) {
        Intrinsics.checkNotNullParameter(cartConfiguration, "cartConfiguration");
        Intrinsics.checkNotNullParameter(configurationQueries, "configurationQueries");
        Intrinsics.checkNotNullParameter(itemQueries, "itemQueries");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(tipDefaults, "tipDefaults");
        this.cartConfiguration = cartConfiguration;
        this.configurationQueries = configurationQueries;
        this.itemQueries = itemQueries;
        this.schedulers = schedulers;
        this.tipDefaults = tipDefaults;
    }

    /**
     * Nothing runs at call time. The returned Completable runs action once per subscription, on
     * the scheduler from schedulers.getAccentColor(), and an exception thrown by action arrives as
     * onError.
     */
    public final Completable performAction(final Function0<Unit> action) {
        final Action invokeAction = action::invoke;
        final Completable completable = RxJavaPlugins.onAssembly(new CompletableFromAction(invokeAction)).subscribeOn(this.schedulers.getAccentColor());
        Intrinsics.checkNotNullExpressionValue(completable, "fromAction(action).subscribeOn(schedulers.io())");
        return completable;
    }

    /** Each set bit of {@code mask} replaces the matching argument with its default. */
    public static void refreshCartWithDefaults$default(final CartManager cartManager, final boolean clearReadyTime, final boolean clearNotes, final boolean clearLocation, boolean resetTip, OrderConveyance.FulfillmentType fulfillmentType, final int mask) {
        // A set bit forces its flag to true; it does not restore a fixed value. Bit 0x1 sets ready
        // time, 0x2 notes, 0x4 location and 0x8 tip, and bit 0x10 replaces fulfillmentType with
        // PICKUP. For example, refreshCart passes 56 (0x38): ready time, notes and location follow
        // the caller, resetTip becomes true, and the null fulfillmentType it passes becomes
        // PICKUP, so it clears the check below.
        final boolean clearsReadyTime = (mask & 0x1) != 0x0 || clearReadyTime;
        final boolean clearsNotes = (mask & 0x2) != 0x0 || clearNotes;
        final boolean clearsLocation = clearLocation || (mask & 0x4) != 0x0;
        resetTip |= ((mask & 0x8) != 0x0);
        if ((mask & 0x10) != 0x0) {
            fulfillmentType = OrderConveyance.FulfillmentType.PICKUP;
        }
        // cartManager must be non-null, and fulfillmentType must be non-null after masking, or the
        // call throws before any write.
        Objects.requireNonNull(cartManager);
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        // clearCart is fixed to false, so this path never resets curbside pickup or car details,
        // but the transaction still clears all items.
        cartManager.configurationQueries.transaction(false, new ApplyCartChangesTransaction(cartManager, false, clearsReadyTime, clearsNotes, clearsLocation, resetTip, fulfillmentType));
    }

    /**
     * Each query stream re-emits whenever its table changes. combineLatest emits nothing until
     * both streams have emitted once, then emits a new Result whenever either side changes, paired
     * with the other side's latest value.
     */
    public final Observable<Result> loadCart() {
        final Query<IxleTraConfigurationEntity> configurationQuery = this.configurationQueries.get();
        final Scheduler io = this.schedulers.getAccentColor();
        Intrinsics.checkNotNullExpressionValue(io, "schedulers.io()");
        // Configuration rows are mapped with the fulfillment type read at each emission, so a
        // change in cartConfiguration alone shows up only on the next configuration-table change.
        final Observable configuration = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(configurationQuery, io))
                .map(entities -> CartConfigurationMappingKt.configurationFromEntities(entities, this.cartConfiguration.getFulfillmentType()));
        Intrinsics.checkNotNullExpressionValue(configuration, "configurationQueries.get\u2026urationFromEntities(it) }");
        final Query<IxleTraCartItemEntity> itemQuery = this.itemQueries.get();
        final Scheduler itemIo = this.schedulers.getAccentColor();
        Intrinsics.checkNotNullExpressionValue(itemIo, "schedulers.io()");
        // Item entities are converted one by one with toIxleTraCartItem and keep the query's
        // order.
        final Observable items = com.squareup.sqldelight.runtime.rx.RxQuery.mapToList(com.squareup.sqldelight.runtime.rx.RxQuery.toObservable(itemQuery, itemIo)).map(entities -> kotlin.collections.CollectionsKt.map(entities, CartItemMappingKt::toIxleTraCartItem));
        Intrinsics.checkNotNullExpressionValue(items, "itemQueries.get()\n      \u2026artItem() }\n            }");
        final Observable combineLatest = Observable.combineLatest(configuration, items, new CartCombiner());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combineLatest;
    }

    /**
     * Returns a deferred Completable. The three flags pass straight through, while mask 56 adds a
     * tip reset to the PICKUP default percent on every refresh.
     */
    public final Completable refreshCart(final boolean clearReadyTime, final boolean clearNotes, final boolean clearLocation) {
        return this.performAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                CartManager.refreshCartWithDefaults$default(CartManager.this, clearReadyTime, clearNotes, clearLocation, false, null, 56);
                return Unit.INSTANCE;
            }
        });
    }

    public final Completable updateConfiguration(final Function1<? super IxleTraConfigurationDao, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return this.performAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final CartManager manager = CartManager.this;
                // The caller's block is handed to TransactionBlock, which runs inside
                // configurationQueries.transaction on the background scheduler once the
                // Completable is subscribed.
                manager.configurationQueries.transaction(false, new TransactionBlock(manager, block));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Value wrapper for one combined snapshot. Equality and hash follow cart alone, so two
     * snapshots with equal carts compare equal.
     */
    public static final class Result
    {
        public final Cart cart;

        public Result(final Cart cart) {
            this.cart = cart;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof Result && Intrinsics.areEqual(this.cart, ((Result)o).cart));
        }

        @Override
        public final int hashCode() {
            return this.cart.hashCode();
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder("Result(cart=");
            builder.append(this.cart);
            builder.append(')');
            return builder.toString();
        }
    }
}
