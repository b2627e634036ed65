/*
 * Fills an ItemList registry with pairs that map each feed item class to the ViewHolderFactory
 * that builds its view holder; PaymentViewModelFactory passes it to
 * BundleKeys.itemViewHolderFactory. The image loader and listener captured here are shared by the
 * three factories that take them, so taps on footer, token and tip rows all reach the same
 * listener. Pairs are matched by class, and the factory names do not match the item names, so go
 * by the pairs below.
 */
package app.settings.payment;

import app.image.FlexImageLoader;

import ui.feed.ActionListener;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItemDetailed;

import profile.ProfileFooterItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemFactoriesRegistration
    extends Lambda implements Function1 {
    public final ActionListener eventHandler;
    public final FlexImageLoader imageFetcher;

    public ItemFactoriesRegistration(final FlexImageLoader flexImageLoader,
        final ActionListener actionListener) {

        super(1);

        this.imageFetcher = flexImageLoader;
        this.eventHandler = actionListener;
    }

    @Override
    public final Object invoke(final Object o) {

        final ItemList registry = (ItemList) o;
        // Receives the registry being built; a null registry throws before any pair is added.
        Intrinsics.checkNotNullParameter(registry, "$this$itemViewHolderFactory");

        final OptionsViewHolderFactory profileFooterViewBuilder =
            new OptionsViewHolderFactory(this.imageFetcher, this.eventHandler);

        // Pairs are appended in the order written here.
        registry.items.add(new Pair(ProfileFooterItem.class, profileFooterViewBuilder));

        final PlaceholderViewHolderFactory placeholderViewBuilder =
            PlaceholderViewHolderFactory.INSTANCE;

        // Stateless singletons need no loader or listener; the header factory below supplies its
        // own no-op listener.
        registry.items.add(new Pair(SpacerItem.class, placeholderViewBuilder));

        registry.items.add(new Pair(TableHeaderItem1.class,
            SpacerViewHolderFactory.INSTANCE));

        final TokenViewHolderFactory tokenViewBuilder =
            new TokenViewHolderFactory(this.imageFetcher, this.eventHandler);

        // Token and tip rows get new factories carrying the shared loader and listener.
        registry.items.add(new Pair(TableRowItem1.class, tokenViewBuilder));

        final TipViewHolderFactory tipViewBuilder =
            new TipViewHolderFactory(this.imageFetcher, this.eventHandler);

        registry.items.add(new Pair(TableRowItemDetailed.class, tipViewBuilder));

        return Unit.INSTANCE;
    }
}
