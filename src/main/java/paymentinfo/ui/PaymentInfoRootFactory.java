/*
 * Builds the feed adapter for the payment info list. It takes the navigation holder from parameter
 * index 0, fetches an image loader by the image fetcher key, wraps the holder in an action handler
 * and hands both to the item configurer, whose registry the adapter is built from.
 */
package paymentinfo.ui;

import com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList;

import app.image.FlexImageLoader;
import app.routing.NavigationHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import ui.feed.FeedAdapter;
import ui.feed.ItemViewHolderFactory;

import java.util.Objects;

public final class PaymentInfoRootFactory extends Lambda implements Function2 {
    public final PaymentInfoModuleList module;

    public PaymentInfoRootFactory(final PaymentInfoModuleList module) {
        super(2);
        this.module = module;
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope scope = (Scope) o;
        NavigationHolder navigationHolder = (NavigationHolder) ((DefinitionParameters) o1).elementAt(0, Reflection.getOrCreateKotlinClass(NavigationHolder.class));
        PaymentInfoModuleList moduleList = this.module;
        Qualifier imageFetcherKey = com.meldelia.levelup.ui.screen.paymentinformation.di.PaymentInfoModuleList.imageFetcherKey;
        FlexImageLoader imageLoader = scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, null);
        // The module list is only null-checked; nothing else is read from it here.
        Objects.requireNonNull(moduleList);
        // Each adapter gets its own action handler, bound to the holder passed in, so row actions
        // reach that holder.
        PaymentInfoEventHandler eventHandler = new PaymentInfoEventHandler(navigationHolder);
        ItemViewHolderFactory createFactory = BundleKeys.itemViewHolderFactory(new ItemFactoryConfigurer(eventHandler, imageLoader));
        return new FeedAdapter(createFactory);
    }
}
