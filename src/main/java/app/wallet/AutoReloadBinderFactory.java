/*
 * Builds the auto-reload screen's view holder when Koin resolves BaseViewHolder under
 * AutoReloadModuleList.viewBinderKey, which AutoReloadModule registers. invoke reads five
 * positional parameters and pulls an AutoReloadEventHolder, a FlexImageLoader and a ResultHandler
 * from the scope. It wires these into a CardGroupAdapter and the returned AutoReloadViewHolder.
 * The one event holder it fetches goes both to the adapter's action listener and to the view
 * holder, so both work against the same instance.
 */
package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ui.feed.CardGroupAdapter;
import state.holders.AutoReloadEventHolder;
import app.image.FlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import app.navigation.events.ResultHandler;
import wallet2.AutoReloadViewHolder;

import java.util.Objects;

public final class AutoReloadBinderFactory extends Lambda<AutoReloadViewHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadViewHolder> {
    /**
     * Supplied by AutoReloadModule, which passes its own module list to each binder factory it
     * creates.
     */
    public final AutoReloadModuleList $module;

    public AutoReloadBinderFactory(AutoReloadModuleList autoReloadModuleList) {
        super(2);
        this.$module = autoReloadModuleList;
    }

    @Override
    public final AutoReloadViewHolder invoke(org.koin.core.scope.Scope $this$viewBinder, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        MonetaryValue value = (MonetaryValue) parametersHolder.elementAt(3, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        // Parameters must arrive as Fragment, LayoutInflater, ViewGroup, MonetaryValue, Boolean,
        // because the indexes here are fixed. A reordered list breaks the checked casts, and a
        // null flag throws NullPointerException on unboxing.
        boolean booleanValue = (Boolean) parametersHolder.elementAt(4, Reflection.getOrCreateKotlinClass(Boolean.class));
        // AutoReloadModule registers this type as a factory, so each invoke gets a new holder.
        AutoReloadEventHolder stateHolder = (AutoReloadEventHolder) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(AutoReloadEventHolder.class), null, null);
        AutoReloadModuleList autoReloadModuleList = this.$module;
        AutoReloadModuleList.Companion companion = AutoReloadModuleList.Companion;
        FlexImageLoader flexImageLoader = (FlexImageLoader) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), AutoReloadModuleList.imageFetcherKey, null);
        Objects.requireNonNull(autoReloadModuleList);
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new ItemViewHolderModule(new AutoReloadActionListener(stateHolder), flexImageLoader)));
        // ValueArgsProvider passes fragment, amount and flag, in that order, to the ResultHandler
        // definition that AutoReloadServicesModule registers under this key.
        ResultHandler resultHandler = (ResultHandler) $this$viewBinder.get(Reflection.getOrCreateKotlinClass(ResultHandler.class), AutoReloadModuleList.navigationRouterKey, new ValueArgsProvider(fragment, value, booleanValue));
        return new AutoReloadViewHolder(layoutInflater, viewGroup, stateHolder, cardGroupAdapter, booleanValue, resultHandler);
    }
}
