package app.wallet;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.ui.screen.wallet.di.AutoReloadModuleList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ui.feed.CardGroupAdapter;
import holders.AutoReloadStateHolder;
import app.image.FlexImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import app.navigation.events.ResultHandler;
import wallet2.AutoReloadViewHolder;

import java.util.Objects;

/**
 * Builds the auto-reload view holder from five parameters: fragment, inflater, parent,
 * MonetaryValue and Boolean flag, at positions 0 to 4.
 */
public final class AutoReloadBinderFactory extends Lambda implements Function2<l20.b_2, i20.a_2, AutoReloadViewHolder> {
    public final AutoReloadModuleList $module;

    public AutoReloadBinderFactory(AutoReloadModuleList autoReloadModuleList) {
        super(2);
        this.$module = autoReloadModuleList;
    }

    @Override
    public final AutoReloadViewHolder invoke(l20.b_2 $this$viewBinder, i20.a_2 parametersHolder) {
        Fragment fragment = (Fragment) androidx.activity.j_2.f($this$viewBinder, "$this$viewBinder", parametersHolder,
                "<name for destructuring parameter 0>", Fragment.class, 0);
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        MonetaryValue value = (MonetaryValue) parametersHolder.a(3, Reflection.getOrCreateKotlinClass(MonetaryValue.class));
        boolean booleanValue = (Boolean) parametersHolder.a(4, Reflection.getOrCreateKotlinClass(Boolean.class));
        // One AutoReloadStateHolder instance goes to both the action listener and the view holder,
        // so both act on the same state.
        AutoReloadStateHolder stateHolder = (AutoReloadStateHolder) $this$viewBinder.a(Reflection.getOrCreateKotlinClass(AutoReloadStateHolder.class), null, null);
        AutoReloadModuleList autoReloadModuleList = this.$module;
        AutoReloadModuleList.Companion companion = AutoReloadModuleList.Companion;
        FlexImageLoader flexImageLoader = (FlexImageLoader) $this$viewBinder.a(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), AutoReloadModuleList.imageFetcherKey, null);
        // Throws NullPointerException if the module field is null, before the adapter is built.
        Objects.requireNonNull(autoReloadModuleList);
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.feedItemFactory(new AutoReloadItemViewHolderRegistrar(new AutoReloadActionListener(stateHolder), flexImageLoader)));
        // Resolved after the adapter, since nothing in the adapter uses it. The fragment, value
        // and flag are forwarded as its parameters.
        ResultHandler resultHandler = (ResultHandler) $this$viewBinder.a(Reflection.getOrCreateKotlinClass(ResultHandler.class), AutoReloadModuleList.navigationRouterKey, new ValueArgsProvider(fragment, value, booleanValue));
        return new AutoReloadViewHolder(layoutInflater, viewGroup, stateHolder, cardGroupAdapter, booleanValue, resultHandler);
    }
}
