/*
 * Module body that registers one Factory definition: a ResultHandler under the navigationRouterKey
 * qualifier, built by ReviewOrderNavigationRouterFactory. That factory reads a Fragment from the
 * lookup parameters, so every get of this entry must supply the fragment as the first parameter.
 */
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
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Properties;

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
        // Because this is a Factory, each request builds a new handler bound to the fragment
        // passed in, instead of sharing one handler across fragments.
        ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), new BeanDefinition(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ResultHandler.class), ReviewOrderModuleList.navigationRouterKey, ReviewOrderNavigationRouterFactory.instance, Kind.Factory, CollectionsKt.emptyList(), moduleDeclaration.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
