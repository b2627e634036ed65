package app.revieworder2;

import app.navigation.events.ResultHandler;
import com.meldelia.levelup.ui.screen.checkout.revieworder.di.ReviewOrderModuleList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import registry.ModuleRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the review-order navigation router on the module's root scope.
 */
public final class ReviewOrderNavigationModule extends Lambda implements Function1 {
    public static final ReviewOrderNavigationModule instance = new ReviewOrderNavigationModule();

    public ReviewOrderNavigationModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module moduleDeclaration = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        ReviewOrderModuleList.Companion companion = ReviewOrderModuleList.Companion;
        // Callers must ask for ResultHandler with the navigationRouterKey qualifier and pass the
        // fragment. Kind.Factory builds a fresh handler for each request.
        ModuleRegistry.add(moduleDeclaration.definitions, new BeanDefinition(moduleDeclaration.rootScope, Reflection.getOrCreateKotlinClass(ResultHandler.class), ReviewOrderModuleList.navigationRouterKey, ReviewOrderNavigationRouterFactory.instance, Kind.Factory, moduleDeclaration.makeOptions(false)));
        return Unit.INSTANCE;
    }
}
