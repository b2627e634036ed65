/*
 * Declares the Koin module for the order-confirmation support screen. It registers three factory
 * definitions in the root scope, each under a qualifier from OrderConfirmationSupportModuleList:
 * ViewStateMapper through OrderStateReducer, ResultHandler through NavigationRouterFactory, and
 * BaseViewHolder through ViewBinderFactory. Because every definition is Kind.Factory, each get
 * builds a new instance. ViewBinderFactory later resolves the first two by the same types and
 * qualifiers, so those must stay in step.
 */
package ui.di;

import app.navigation.events.ResultHandler;
import app.ui.base2.BaseViewHolder;

import com.meldelia.levelup.ui.screen.completedorder.support.di.OrderConfirmationSupportModuleList;

import org.koin.core.definition.Options;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mapping.ViewStateMapper;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class SupportModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The module list that the view-binder factory receives.
     */
    public final OrderConfirmationSupportModuleList $tmp0_rcvr;

    public SupportModuleDefinition(OrderConfirmationSupportModuleList moduleList) {
        super(1);
        this.$tmp0_rcvr = moduleList;
    }

    @Override
    public final Unit invoke(Module moduleDeclaration) {
        Module module = moduleDeclaration;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        OrderConfirmationSupportModuleList.Companion companion = OrderConfirmationSupportModuleList.Companion;
        Qualifier qualifier = OrderConfirmationSupportModuleList.viewStateReducerKey;
        OrderStateReducer orderStateReducer = OrderStateReducer.INSTANCE;
        // Both flags passed as false, so this definition asks for neither override permission nor
        // eager creation itself.
        Options options = module.makeOptions(false, false);
        // Every definition is placed in the root scope, so it resolves from any scope without a
        // scoped declaration.
        Qualifier scopeQualifier = module.getRootScope();
        Kind kind = Kind.Factory;
        // Bound to ViewStateMapper with no secondary types, so callers must ask for
        // ViewStateMapper with viewStateReducerKey, and asking for ScreenStateMapper finds
        // nothing.
        BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, orderStateReducer, kind, CollectionsKt.emptyList(), options, new Properties());
        // Adding a definition equal to one already in the set, with the same type, qualifier and
        // scope, fails unless override is allowed.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        Qualifier qualifier2 = OrderConfirmationSupportModuleList.supportNavigationRouterKey;
        NavigationRouterFactory navigationRouterFactory = NavigationRouterFactory.INSTANCE;
        Options options2 = module.makeOptions(false, false);
        Qualifier scopeQualifier2 = module.getRootScope();
        // Bound to ResultHandler under supportNavigationRouterKey; the factory's parameters must
        // carry the fragment at index 0.
        BeanDefinition definition2 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ResultHandler.class), qualifier2, navigationRouterFactory, kind, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        Qualifier qualifier3 = OrderConfirmationSupportModuleList.supportViewBinderKey;
        // Unlike the other two factories, this one is a new object that holds the module list.
        ViewBinderFactory viewBinderFactory = new ViewBinderFactory(this.$tmp0_rcvr);
        Options options3 = module.makeOptions(false, false);
        Qualifier scopeQualifier3 = module.getRootScope();
        // This BaseViewHolder is the app.ui.base2 type, not the feed row holder; the factory
        // returns a SupportViewHolder for it.
        BeanDefinition definition3 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(BaseViewHolder.class), qualifier3, viewBinderFactory, kind, CollectionsKt.emptyList(), options3, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), definition3);
        return Unit.INSTANCE;
    }
}
