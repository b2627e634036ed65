/*
 * A Kotlin one-argument lambda that fills an ItemList with the view holder factories of the
 * showcase feed. Each call to invoke builds one ActionEventHandler over the stored
 * NavigationHolder. It hands that handler to the factories it creates, along with the stored image
 * loader and view pool where a factory needs them, so every factory added in one call reports to
 * the same handler. Factories that need none of these are added as their shared singletons. Each
 * entry pairs an item class with the factory for that class.
 */
package app.showcase4;

import androidx.recyclerview.widget.RecyclerView;

import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import navigation.NavigationHolder;
import ui.feed.Card1Item;
import ui.feed.CardButtonGroupItem;
import ui.feed.CardContentFeedAlertItem;
import ui.feed.CardContentFeedLoyaltyItem;
import ui.feed.CardContentFeedStatusItem;
import ui.feed.CardGroupItem;
import ui.feed.CardReward1Item;
import ui.feed.CardRewardDisabledItem;
import ui.feed.CardReviewOrderUpsellItem;
import ui.feed.CardShimmer1Item;
import ui.feed.ControlTipSelectorRowItem;
import ui.feed.DropdownErrorItem;
import ui.feed.DropdownItem;
import ui.feed.EmptyItem;
import ui.feed.EmptyStateItem;
import ui.feed.ImageItem1;
import ui.feed.InputFieldButtonItem;
import ui.feed.ItemList;
import ui.feed.MultiPickerItem;
import ui.feed.ShimmerItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowItem;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItem6;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemDetailed;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.TableRowControlItem;
import ui.feed.TextRowItem;
import ui.feed.VerticalItemGroup;

public final class AdapterDelegatesBuilder extends Lambda implements Function1 {
    /**
     * Image loader passed to each factory whose constructor takes one, including the two
     * nested-list factories.
     */
    public final FlexImageLoader $imageFetcher;
    public final NavigationHolder $presenter;
    /**
     * The same pool instance goes to both nested-list factories, for VerticalItemGroup and
     * CardGroupItem, and through them to their group holders.
     */
    public final RecyclerView.RecycledViewPool $viewPool;

    public AdapterDelegatesBuilder(NavigationHolder navigationHolder, FlexImageLoader flexImageLoader, RecyclerView.RecycledViewPool viewPool) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.$presenter = navigationHolder;
        this.$imageFetcher = flexImageLoader;
        this.$viewPool = viewPool;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast is the only check on the input: any argument that is not an ItemList throws
        // ClassCastException here, before anything is added.
        ItemList builder2 = (ItemList) o;
        // One handler per invoke call. Invoking again builds a fresh handler and a fresh set of
        // factories bound to it rather than reusing the first.
        ActionEventHandler actionEventHandler = new ActionEventHandler(this.$presenter);
        // Entries are added in this order and nothing is removed first, so invoking twice on the
        // same ItemList leaves both sets of pairs in its factories.
        builder2.factories.add(new Pair(VerticalItemGroup.class, new FetchingCardFactory(actionEventHandler, this.$imageFetcher, this.$viewPool)));
        builder2.factories.add(new Pair(BackgroundShowcaseItem.class, BackgroundShowcaseFactory.instance));
        builder2.factories.add(new Pair(Card1Item.class, new ImageShowcaseFactory(actionEventHandler, this.$imageFetcher)));
        builder2.factories.add(new Pair(CardButtonGroupItem.class, new SpacerShowcaseFactory(actionEventHandler)));
        builder2.factories.add(new Pair(CardContentFeedAlertItem.class, new TagShowcaseFactory(actionEventHandler)));
        builder2.factories.add(new Pair(EmptyItem.class, new ListenerHolderFactory(actionEventHandler)));
        builder2.factories.add(new Pair(CardContentFeedLoyaltyItem.class, new ListenerCardFactory(actionEventHandler)));
        builder2.factories.add(new Pair(CardContentFeedStatusItem.class, new ListenerFetcherFactory(actionEventHandler, this.$imageFetcher)));
        builder2.factories.add(new Pair(CardGroupItem.class, new ListenerFetcherPooledFactory(actionEventHandler, this.$imageFetcher, this.$viewPool)));
        builder2.factories.add(new Pair(CardReward1Item.class, new LayoutShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(CardRewardDisabledItem.class, new ButtonShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(CardReviewOrderUpsellItem.class, new SliderShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        // Singleton factories carry no listener, loader or pool, so one instance serves every list
        // built here.
        builder2.factories.add(new Pair(CardShimmer1Item.class, HeaderShowcaseFactory.instance));
        builder2.factories.add(new Pair(ShimmerItem.class, FooterShowcaseFactory.instance));
        builder2.factories.add(new Pair(ColorShowcaseItem.class, CardShowcaseFactory.instance));
        // This factory gets the handler whose onAction maps ComponentShowcaseItem taps to the
        // dialog or snackbar events.
        builder2.factories.add(new Pair(ComponentShowcaseItem.class, new ComponentShowcaseViewFactory(actionEventHandler)));
        builder2.factories.add(new Pair(ControlTipSelectorRowItem.class, new DividerShowcaseFactory(actionEventHandler)));
        builder2.factories.add(new Pair(DropdownItem.class, new BadgeShowcaseFactory(actionEventHandler, this.$imageFetcher)));
        builder2.factories.add(new Pair(DropdownErrorItem.class, new ChipShowcaseFactory(actionEventHandler, this.$imageFetcher)));
        builder2.factories.add(new Pair(DropdownItem.class, new ListenerFetcherRowFactory(actionEventHandler, this.$imageFetcher)));
        builder2.factories.add(new Pair(EmptyStateItem.class, new FetcherListenerFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(ElementShowcaseItem.class, PlainHolderFactory.INSTANCE));
        builder2.factories.add(new Pair(IconShowcaseItem.class, SimpleHolderFactory.INSTANCE));
        builder2.factories.add(new Pair(ImageItem1.class, new FetcherListenerItemFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(InputFieldButtonItem.class, new ListenerRowFactory(actionEventHandler)));
        builder2.factories.add(new Pair(MultiPickerItem.class, new ListenerTextFactory(actionEventHandler)));
        builder2.factories.add(new Pair(SpacerItem.class, EmptyHolderFactory.INSTANCE));
        builder2.factories.add(new Pair(TableHeaderItem1.class, ButtonHolderFactory.INSTANCE));
        builder2.factories.add(new Pair(TableRowControlItem.class, new ShowcaseFactoryWithEnv(actionEventHandler)));
        // The handler passed here is the one whose OpenScreen branch acts on TableRowItem1 taps
        // when their actionArgument is a TaldaZoScreen.
        builder2.factories.add(new Pair(TableRowItem1.class, new ShowcaseFactoryB(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItemDetailed.class, new ShowcaseFactoryD(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TextRowItem.class, new ShowcaseFactoryE(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItemWithSecondary.class, new CustomViewFactory(actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItem.class, new ComponentShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItem6.class, new IconShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItem7.class, new TextFieldShowcaseFactory(this.$imageFetcher, actionEventHandler)));
        builder2.factories.add(new Pair(TableRowItemBasic.class, new ShimmerShowcaseFactory(actionEventHandler)));
        builder2.factories.add(new Pair(TableRowCardTextItem.class, new ProgressShowcaseFactory(actionEventHandler)));
        builder2.factories.add(new Pair(TextShowcaseItem.class, TextShowcaseFactory.instance));
        // Unit.INSTANCE is the Kotlin no-value result a Function1 builder block returns; the work
        // is done through the side effects on the ItemList.
        return Unit.INSTANCE;
    }
}
