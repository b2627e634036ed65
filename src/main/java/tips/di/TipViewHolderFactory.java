/*
 * Creates view holders for TableRowItem7 rows in the tip list. On every call it fetches a
 * FlexImageLoader from the Koin scope under ITEM_FETCHER_KEY, and because that definition is a
 * factory, each holder gets a new loader.
 */
package tips.di;

import android.view.ViewGroup;

import com.meldelia.levelup.ui.screen.checkout.tip.di.TipModuleList;

import ui.feed.BaseViewHolder;
import ui.feed.TableRow7ViewHolder;
import ui.feed.TableRowItem7;
import ui.feed.ViewHolderFactory;

import app.image.FlexImageLoader;

import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class TipViewHolderFactory
        implements ViewHolderFactory<TableRowItem7> {

    public final Scope scope;

    public TipViewHolderFactory(Scope scope) {

        this.scope = scope;
    }

    @Override
    public final BaseViewHolder<TableRowItem7, ?> createViewHolder(ViewGroup it) {
        // The parent ViewGroup must be non-null, otherwise this throws.
        Intrinsics.checkNotNullParameter(it, "it");
        Scope scope = this.scope;
        Qualifier itemFetcherKey = TipModuleList.ITEM_FETCHER_KEY;
        FlexImageLoader imageLoader = (FlexImageLoader) scope.get(
                Reflection.getOrCreateKotlinClass(FlexImageLoader.class), itemFetcherKey, null);
        return new TableRow7ViewHolder(it, imageLoader, 4);
    }
}
