/*
 * Koin factory for the payment screen's view holder, registered in PaymentModule under
 * viewBinderKey. It inflates the screen binding, resolves a RouterViewModel by passing the
 * fragment and the new root view, resolves the image loader, and builds a card adapter whose items
 * post actions through a PaymentEventHandler. The binding, presenter and adapter go into the
 * returned TelteRexViewHolder together.
 */
package app.ui.telterex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.di.lazy.TelteRexViewHolder;

import app.image.FlexImageLoader;

import com.meldelia.levelup.ui.databinding.LevelupFragmentTelteRexBinding;
import com.meldelia.levelup.ui.screen.checkout.payment.di.TelteRexModuleList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import menu.BundleKeys;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import ui.feed.CardGroupAdapter;

import viewmodel.RouterViewModel;

import java.util.Objects;

public final class PaymentViewFactory extends Lambda implements Function2 {
    public final TelteRexModuleList module;

    public PaymentViewFactory(TelteRexModuleList telteRexModuleList) {
        super(2);
        this.module = telteRexModuleList;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // Parameters must arrive as Fragment, LayoutInflater and ViewGroup at indices 0, 1 and 2;
        // the container may be a null ViewGroup but must hold that slot.
        Fragment fragment = (Fragment) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
        LayoutInflater layoutInflater = (LayoutInflater) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
        ViewGroup viewGroup = (ViewGroup) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
        // False keeps the inflated root unattached to the container.
        LevelupFragmentTelteRexBinding inflate = LevelupFragmentTelteRexBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        // The presenter must come after inflation because its router's snackbar needs the
        // binding's root view, which BindingRootProvider supplies.
        RouterViewModel presenter = (RouterViewModel) scope.get(Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, new BindingRootProvider(fragment, inflate));
        TelteRexModuleList moduleList = this.module;
        TelteRexModuleList.Companion companion = TelteRexModuleList.Companion;
        Qualifier imageFetcherKey = TelteRexModuleList.imageFetcherKey;
        // The image loader takes no parameters and is found only by FlexImageLoader with
        // imageFetcherKey.
        FlexImageLoader flexImageLoader = (FlexImageLoader) scope.get(Reflection.getOrCreateKotlinClass(FlexImageLoader.class), imageFetcherKey, null);
        Objects.requireNonNull(moduleList);
        // The same presenter feeds both the item event handler and the view holder, so list
        // actions and view events share one router.
        CardGroupAdapter cardGroupAdapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new AdapterItemsBuilder(flexImageLoader, new PaymentEventHandler(presenter))));
        return new TelteRexViewHolder(inflate, presenter, cardGroupAdapter);
    }
}
