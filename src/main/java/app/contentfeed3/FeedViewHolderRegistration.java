/*
 * Function applied to an ItemList that appends pairs of item class and view holder factory,
 * passing the shared action listener and image loader into the factories that take them. Each
 * invocation appends six pairs and returns Unit. It neither clears nor checks the list, so
 * applying it twice to one list leaves duplicate registrations.
 */
package app.contentfeed3;

import app.image.FlexImageLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.feed.AlertInsetBannerItem;
import ui.feed.CardButtonGroupItem;
import ui.feed.ImageItem1;
import ui.feed.ItemList;
import ui.feed.ActionListener;
import ui.feed.SpacerItem;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowItemDetailed;

// Registers a view holder factory for each feed item type.
public final class FeedViewHolderRegistration extends Lambda implements Function1 {
    /**
     * Passed to five of the six factories; only the SpacerItem entry goes without it.
     */
    public final ActionListener sessionStatusUseCase;
    /**
     * Given to the card, list item and title factories.
     */
    public final FlexImageLoader flexImageLoader;

    public FeedViewHolderRegistration(ActionListener sessionStatusUseCase, FlexImageLoader flexImageLoader) {
        super(1);
        this.sessionStatusUseCase = sessionStatusUseCase;
        this.flexImageLoader = flexImageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemList itemList = (ItemList) obj;
        // A new factory instance is created on every invocation. The exception is the SpacerItem
        // entry below, which shares SpinnerViewHolderFactory.INSTANCE.
        ContentFeedCardViewHolderFactory2 contentFeedCardViewHolderFactory2 = new ContentFeedCardViewHolderFactory2(this.sessionStatusUseCase, this.flexImageLoader);
        itemList.items.add(new Pair(AlertInsetBannerItem.class, contentFeedCardViewHolderFactory2));
        ActionViewHolderFactory actionViewHolderFactory = new ActionViewHolderFactory(this.sessionStatusUseCase);
        itemList.items.add(new Pair(CardButtonGroupItem.class, actionViewHolderFactory));
        // ListItemViewHolderFactory and TitleViewHolderFactory take the image loader first, the
        // reverse of the card factory's argument order.
        ListItemViewHolderFactory listItemViewHolderFactory = new ListItemViewHolderFactory(this.flexImageLoader, this.sessionStatusUseCase);
        itemList.items.add(new Pair(ImageItem1.class, listItemViewHolderFactory));
        SpinnerViewHolderFactory spinnerViewHolderFactory = SpinnerViewHolderFactory.INSTANCE;
        itemList.items.add(new Pair(SpacerItem.class, spinnerViewHolderFactory));
        ErrorViewHolderFactory errorViewHolderFactory = new ErrorViewHolderFactory(this.sessionStatusUseCase);
        itemList.items.add(new Pair(TableRowCardTextItem.class, errorViewHolderFactory));
        TitleViewHolderFactory titleViewHolderFactory = new TitleViewHolderFactory(this.flexImageLoader, this.sessionStatusUseCase);
        itemList.items.add(new Pair(TableRowItemDetailed.class, titleViewHolderFactory));
        return Unit.INSTANCE;
    }
}
