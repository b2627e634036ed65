/*
 * Builds the wallet screen's view holder when Koin resolves BaseViewHolder under
 * WalletModuleList.viewBinderKey, which WalletModule registers. invoke reads four positional
 * parameters and resolves a ResultHandler, then a NavigationHolder that receives that same
 * handler, then a FlexImageLoader. The holder feeds the adapter's action listener, and the handler
 * goes to the WalletViewHolder. Because the NavigationHolder lookup needs the handler, the
 * ResultHandler must be resolved first.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;
import ui.feed.CardGroupAdapter;
import state.holders.NavigationHolder;
import app.image.FlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import app.navigation.events.ResultHandler;
import wallet2.WalletViewHolder;

import java.util.Objects;

public final class WalletBinderFactory extends Lambda<WalletViewHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WalletViewHolder> {
    public final WalletModuleList $module;

    public WalletBinderFactory(WalletModuleList walletModuleList) {
        super(2);
        this.$module = walletModuleList;
    }

    @Override
    public final WalletViewHolder invoke(org.koin.core.scope.Scope $this$viewBinder, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // Parameters must arrive as Fragment, LayoutInflater, ViewGroup, Boolean, with no amount
        // unlike the auto-reload binder. A null flag throws NullPointerException on unboxing.
        boolean booleanValue = (Boolean) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class));
        WalletModuleList.Companion companion = WalletModuleList.Companion;
        // FragmentFlagProvider passes the fragment and the flag, in that order, to this
        // ResultHandler definition.
        ResultHandler resultHandler = (ResultHandler) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), WalletModuleList.navigationRouterKey, new FragmentFlagProvider(fragment, booleanValue));
        WalletModuleList walletModuleList = this.$module;
        NavigationHolder navigationHolder = (NavigationHolder) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(NavigationHolder.class), null, new LazyListProvider(resultHandler));
        FlexImageLoader flexImageLoader = (FlexImageLoader) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), WalletModuleList.imageFetcherKey, null);
        // Throws NullPointerException if this factory was built with a null module list.
        Objects.requireNonNull(walletModuleList);
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new ItemViewHolderRegistrar2(flexImageLoader, new ActionEventListener(navigationHolder))));
        return new WalletViewHolder(layoutInflater, viewGroup, cardGroupAdapter, resultHandler);
    }
}
