/*
 * Module body that registers the review-order Koin definitions, all of Factory kind in the root
 * scope, so each get builds a new object. Each definition pairs a type and an optional qualifier
 * with one of the factory lambdas in this package, and those lambdas resolve one another.
 * ReviewOrderStateReducer needs the buttonStateReducer mapper and the sectionFactory.
 * ReviewOrderSummaryFactory2 needs both ContextHolder types, ImageUrlBuilder and TipContext, and
 * TipContext needs TipConfigurationChecker. Resolution happens at get time, so registration order
 * here does not matter.
 */
package app.revieworder2;

import app.checkout.review2.SectionFactory;
import app.checkout3.ContextHolder;
import app.checkout3.DomainStateReducer;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import mapping.NavEventMapper;
import mapping.ViewStateMapper;
import ordering.ImageUrlBuilder;
import ordering.TipConfigurationChecker;
import ordering.TipContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ReviewOrderModule extends Lambda implements Function1 {
    public static final ReviewOrderModule instance = new ReviewOrderModule();

    public ReviewOrderModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // ViewStateMapper is registered twice, and only the buttonStateReducer and
        // viewStateReducer qualifiers keep the two apart, so an unqualified lookup matches
        // neither.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ReviewOrderModuleList.buttonStateReducer, ReviewOrderInitialStateReducer.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // Entries with a null qualifier, like this one, are found by type alone, which is how the
        // factories in this package fetch them.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(DomainStateReducer.class), null, ReviewOrderEventFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(NavEventMapper.class), ReviewOrderModuleList.navigationReducer, ReviewOrderNavigationEventReducer.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // Two different ContextHolder classes are registered: app.checkout3 here and ordering on
        // the next line. Both wrap the Android context and are told apart by class, not by
        // qualifier.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ContextHolder.class), null, ReviewOrderDependencyFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ordering.ContextHolder.class), null, ReviewOrderPriceFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // The lambda passed in, not its name, decides what gets built; here
        // ReviewOrderTotalFormatterFactory supplies the ImageUrlBuilder.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ImageUrlBuilder.class), null, ReviewOrderTotalFormatterFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TipContext.class), null, ReviewOrderItemFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // TipContext, and through it SectionFactory, reach this definition indirectly, so a
        // failure here surfaces when either of them is resolved.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(TipConfigurationChecker.class), null, ReviewOrderCartFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // This qualifier must match the one ReviewOrderStateReducer passes when it fetches the
        // SectionFactory; changing only one side breaks resolution.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(SectionFactory.class), ReviewOrderModuleList.sectionFactory, ReviewOrderSummaryFactory2.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        // The viewStateReducer entry builds a ReviewScreenReducer, whose lambda pulls in the
        // buttonStateReducer mapper above plus settings types from other modules.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ViewStateMapper.class), ReviewOrderModuleList.viewStateReducer, ReviewOrderStateReducer.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
