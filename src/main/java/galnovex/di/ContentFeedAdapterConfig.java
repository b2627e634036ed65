/*
 * Fills an ItemList's factories with five pairs, each linking a feed item class to the factory
 * that builds view holders for it. The image loader is shared by the image and detailed-row
 * factories. The action handler is shared by the image, card-text and detailed-row factories.
 * Spacer and header rows use shared singletons that take neither the loader nor the handler.
 */
package galnovex.di;

import app.image.FlexImageLoader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.feed.ActionListener;
import ui.feed.ImageItem1;
import ui.feed.ItemList;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowCardTextItem;
import ui.feed.TableRowItemDetailed;

public final class ContentFeedAdapterConfig extends Lambda implements Function1 {
    public final ActionListener $actionHandler;
    /**
     * Despite its name, holds the image loader that CampaignViewBinderFactory resolves under
     * imageFetcherKey.
     */
    public final FlexImageLoader $dependencies;

    public ContentFeedAdapterConfig(FlexImageLoader flexImageLoader, ActionListener actionListener) {
        super(1);
        this.$dependencies = flexImageLoader;
        this.$actionHandler = actionListener;
    }

    @Override
    public final Object invoke(Object o) {
        ItemList $this$itemViewHolderFactory = (ItemList) o;
        Intrinsics.checkNotNullParameter($this$itemViewHolderFactory, "$this$itemViewHolderFactory");
        HomeTabViewHolderFactory homeTabViewHolderFactory = new HomeTabViewHolderFactory(this.$dependencies, this.$actionHandler);
        // One HomeTabViewHolderFactory is created per call, so each configured list gets its own
        // instance bound to this loader and handler.
        $this$itemViewHolderFactory.factories.add(new Pair(ImageItem1.class, homeTabViewHolderFactory));
        $this$itemViewHolderFactory.factories.add(new Pair(SpacerItem.class, SimpleViewHolderFactory.INSTANCE));
        // The header factory ignores this config's action handler and always wires in the no-op
        // listener.
        $this$itemViewHolderFactory.factories.add(new Pair(TableHeaderItem1.class, BannerViewHolderFactory.INSTANCE));
        $this$itemViewHolderFactory.factories.add(new Pair(TableRowCardTextItem.class, new ButtonViewHolderFactory(this.$actionHandler)));
        $this$itemViewHolderFactory.factories.add(new Pair(TableRowItemDetailed.class, new ListItemViewHolderFactory(this.$dependencies, this.$actionHandler)));
        return Unit.INSTANCE;
    }
}
