/*
 * Registration block for the top-level list. When invoked with an ItemList, it appends one (item
 * class, view holder factory) pair for each supported row type, sixteen in all. The four fields
 * are captured once and shared by the factories it creates: the action listener goes to thirteen
 * of them, the primary loader goes to the image-using rows, and the secondary loader goes only to
 * the horizontal group. HorizontalItemGroupFactory and VerticalItemGroupFactory each build nested
 * lists through ReviewOrderSecondaryRegistrar and ReviewOrderTertiaryRegistrar, so this class is
 * the root of a three-registrar tree.
 */
package app.revieworder.factories;

import androidx.recyclerview.widget.RecyclerView;
import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.ActionListener;
import ui.feed.CardShimmer1Item;
import ui.feed.DropdownErrorItem;
import ui.feed.DropdownItem;
import ui.feed.HorizontalItemGroup;
import ui.feed.InputFieldItem;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowControlItem;
import ui.feed.TableRowItem;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItem6;
import ui.feed.TableRowItem7;
import ui.feed.TableRowItemBasic;
import ui.feed.TableRowItemDetailed;
import ui.feed.TableRowItemWithSecondary;
import ui.feed.VerticalItemGroup;

public final class ReviewOrderRegistrar extends Lambda implements Function1 {

    public final ActionListener actionRouter;
    public final FlexImageLoader dataSource;
    /**
     * Only HorizontalItemGroupFactory receives this loader, and from there it reaches the upsell
     * cards inside horizontal groups.
     */
    public final FlexImageLoader secondaryDataSource;
    /**
     * Handed only to VerticalItemGroupFactory, so every vertical group holder receives this same
     * pool instance.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public ReviewOrderRegistrar(ActionListener actionRouter, FlexImageLoader dataSource, FlexImageLoader secondaryDataSource, RecyclerView.RecycledViewPool recycledViewPool) {
        // Arity 1 for Kotlin's Lambda base, matching Function1, whose single argument is the
        // ItemList receiver.
        super(1);
        this.actionRouter = actionRouter;
        this.dataSource = dataSource;
        this.secondaryDataSource = secondaryDataSource;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be an ItemList. Anything else throws ClassCastException here, before
        // any pair is added.
        ItemList itemList = (ItemList) receiver;
        // Each call builds fresh factories for the stateful types and reuses the INSTANCE
        // singletons for the stateless ones (shimmer, spacer and header). Nothing checks for pairs
        // already present, so invoking this twice appends every class a second time.
        CardShimmer1ItemFactory cardShimmer1ItemFactory = CardShimmer1ItemFactory.INSTANCE;
        itemList.items.add(new Pair(CardShimmer1Item.class, cardShimmer1ItemFactory));
        TableRowControlItemFactory tableRowControlItemFactory = new TableRowControlItemFactory(this.actionRouter);
        itemList.items.add(new Pair(TableRowControlItem.class, tableRowControlItemFactory));
        DropdownErrorItemFactory dropdownErrorItemFactory = new DropdownErrorItemFactory(this.actionRouter, this.dataSource);
        itemList.items.add(new Pair(DropdownErrorItem.class, dropdownErrorItemFactory));
        DropdownItemFactory dropdownItemFactory = new DropdownItemFactory(this.actionRouter, this.dataSource);
        itemList.items.add(new Pair(DropdownItem.class, dropdownItemFactory));
        // Takes secondaryDataSource, not dataSource. Swapping the two would change which loader
        // the nested upsell cards receive.
        HorizontalItemGroupFactory horizontalItemGroupFactory = new HorizontalItemGroupFactory(this.actionRouter, this.secondaryDataSource);
        itemList.items.add(new Pair(HorizontalItemGroup.class, horizontalItemGroupFactory));
        InputFieldItemFactory inputFieldItemFactory = new InputFieldItemFactory(this.actionRouter);
        itemList.items.add(new Pair(InputFieldItem.class, inputFieldItemFactory));
        SpacerItemFactory spacerItemFactory = SpacerItemFactory.INSTANCE;
        itemList.items.add(new Pair(SpacerItem.class, spacerItemFactory));
        TableHeaderItem1Factory tableHeaderItem1Factory = TableHeaderItem1Factory.INSTANCE;
        itemList.items.add(new Pair(TableHeaderItem1.class, tableHeaderItem1Factory));
        // The table-row factories that use images take the loader before the listener, which is
        // the reverse of the dropdown and group factories above.
        TableRowItem1Factory tableRowItem1Factory = new TableRowItem1Factory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(TableRowItem1.class, tableRowItem1Factory));
        TableRowItemDetailedFactory tableRowItemDetailedFactory = new TableRowItemDetailedFactory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(TableRowItemDetailed.class, tableRowItemDetailedFactory));
        TableRowItemWithSecondaryFactory tableRowItemWithSecondaryFactory = new TableRowItemWithSecondaryFactory(this.actionRouter);
        itemList.items.add(new Pair(TableRowItemWithSecondary.class, tableRowItemWithSecondaryFactory));
        TableRowItemFactory tableRowItemFactory = new TableRowItemFactory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(TableRowItem.class, tableRowItemFactory));
        TableRowItem6Factory tableRowItem6Factory = new TableRowItem6Factory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(TableRowItem6.class, tableRowItem6Factory));
        TableRowItem7Factory tableRowItem7Factory = new TableRowItem7Factory(this.dataSource, this.actionRouter);
        itemList.items.add(new Pair(TableRowItem7.class, tableRowItem7Factory));
        TableRowItemBasicFactory tableRowItemBasicFactory = new TableRowItemBasicFactory(this.actionRouter);
        itemList.items.add(new Pair(TableRowItemBasic.class, tableRowItemBasicFactory));
        // The only factory given recycledViewPool. It also gets the primary loader, which its
        // nested tertiary registrar hands to the alert banner factory.
        VerticalItemGroupFactory verticalItemGroupFactory = new VerticalItemGroupFactory(this.actionRouter, this.dataSource, this.recycledViewPool);
        itemList.items.add(new Pair(VerticalItemGroup.class, verticalItemGroupFactory));
        // Unit.INSTANCE satisfies Function1's Object result; the useful work is the side effect on
        // itemList.items.
        return Unit.INSTANCE;
    }
}
