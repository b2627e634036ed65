/*
 * Registers one unqualified Koin factory definition for ReviewOrderActionRouter in the module's
 * root scope, backed by ReviewOrderActionRouterFactory; because it is a factory, each lookup
 * builds a new router and must pass a Fragment parameter.
 */
package app.revieworder2;

import com.meldelia.levelup.ui.screen.checkout.revieworder.action.ReviewOrderActionRouter;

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

public final class ReviewOrderActionRouterModule extends Lambda implements Function1 {
    public static final ReviewOrderActionRouterModule instance = new ReviewOrderActionRouterModule();

    public ReviewOrderActionRouterModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ReviewOrderActionRouterFactory reviewOrderActionRouterFactory2 = ReviewOrderActionRouterFactory.instance;
        // Passing false for both flags requests neither overriding nor eager creation for this
        // definition.
        Options r0 = moduleDeclaration.makeOptions(false, false);
        // The empty list declares no secondary types, so lookups must ask for
        // ReviewOrderActionRouter itself.
        BeanDefinition beanDefinition =
                new BeanDefinition(
                        moduleDeclaration.getRootScope(),
                        Reflection.getOrCreateKotlinClass(ReviewOrderActionRouter.class),
                        null,
                        reviewOrderActionRouterFactory2,
                        Kind.Factory,CollectionsKt.emptyList(), 
                        r0, new Properties());
        // Until this call the definition is only built, not visible to lookups.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
