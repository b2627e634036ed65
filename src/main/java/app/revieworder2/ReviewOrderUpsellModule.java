/*
 * Registers a single Koin factory definition for CardGroupAdapter under the adapter qualifier,
 * built by ReviewOrderUpsellViewModelFactory despite that name. Each lookup yields a new adapter
 * and must pass a ReviewOrderActionRouter as its first definition parameter, the shape
 * ActionRouterOwnerProvider produces.
 */
package app.revieworder2;

import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;

import ui.feed.CardGroupAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

public final class ReviewOrderUpsellModule extends Lambda implements Function1 {
    public static final ReviewOrderUpsellModule instance = new ReviewOrderUpsellModule();

    public ReviewOrderUpsellModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Lookups must name ReviewOrderModuleList.adapter to reach this definition, since it is
        // registered only under that qualifier.
        final org.koin.core.qualifier.Qualifier qualifier = ReviewOrderModuleList.adapter;
        ReviewOrderUpsellViewModelFactory reviewOrderUpsellViewModelFactory2 = ReviewOrderUpsellViewModelFactory.instance;
        // Eager creation stays off; the factory reads a required router parameter that only a
        // caller's lookup supplies.
        Options r0 = moduleDeclaration.makeOptions(false, false);
        BeanDefinition beanDefinition =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(CardGroupAdapter.class),
                        qualifier,
                        reviewOrderUpsellViewModelFactory2,
                        Kind.Factory,CollectionsKt.emptyList(), 
                r0, new Properties());
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
