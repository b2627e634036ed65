/*
 * A lambda run on an ItemList that registers TipViewHolderFactory for TableRowItem7. It keeps the
 * Koin scope so the holders can resolve their image loader.
 */
package tips.di;

import kotlin.Pair;
import kotlin.Unit;

import ui.feed.ItemList;
import ui.feed.TableRowItem7;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class TipViewHolderRegistration extends Lambda implements Function1 {
    public final Scope scope;

    public TipViewHolderRegistration(Scope scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver) {
        ItemList itemViewHolderFactory = (ItemList) receiver;
        Intrinsics.checkNotNullParameter(itemViewHolderFactory, "$this$itemViewHolderFactory");
        TipViewHolderFactory tipViewHolderFactory = new TipViewHolderFactory(this.scope);
        // Appends rather than replaces, so each run adds one more pair to the list.
        itemViewHolderFactory.items.add(new Pair(TableRowItem7.class, tipViewHolderFactory));
        return Unit.INSTANCE;
    }
}
