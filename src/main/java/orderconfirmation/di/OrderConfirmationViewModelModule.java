/*
 * Koin module body that registers OrderConfirmationViewModelFactory as a factory definition for
 * DeliveryViewModel, in the root scope under the viewModel qualifier, then marks that definition
 * as a view model. Both option flags are false, and the definition has no secondary types and
 * empty properties.
 */
package orderconfirmation.di;

import app.delivery.DeliveryViewModel;

import com.meldelia.levelup.ui.screen.completedorder.v3.di.OrderConfirmationModuleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderConfirmationViewModelModule extends Lambda implements Function1 {
    public static final OrderConfirmationViewModelModule instance = new OrderConfirmationViewModelModule();

    public OrderConfirmationViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        org.koin.core.module.Module moduleDeclaration = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        OrderConfirmationModuleList.Companion marker = OrderConfirmationModuleList.Companion;
        org.koin.core.qualifier.Qualifier viewModel = OrderConfirmationModuleList.viewModel;
        OrderConfirmationViewModelFactory viewModelFactory = OrderConfirmationViewModelFactory.instance;
        org.koin.core.definition.Options options = moduleDeclaration.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier rootScope = moduleDeclaration.getRootScope();
        // Factory kind runs the factory on every request, so each lookup creates a new view model
        // from the given state parameter.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition viewModelDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeliveryViewModel.class), viewModel, viewModelFactory, kind, kotlin.collections.CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), viewModelDefinition);
        // The flag is set on the same definition object that was just added to the set, so it
        // applies to the registered definition even though it is set after addDefinition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelDefinition);
        return Unit.INSTANCE;
    }
}
