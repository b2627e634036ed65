/*
 * Koin factory body that builds a CartMenuRepository from a resolved CartStateUseCase and
 * MenuManager; ReviewOrderFactoryModule registers it, and ReviewOrderControllerFactory consumes
 * the result.
 */
package app.revieworder2;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.checkout.CartMenuRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderAddressFactory extends Lambda implements Function2 {
    public static final ReviewOrderAddressFactory instance = new ReviewOrderAddressFactory();

    public ReviewOrderAddressFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both checks throw on a null scope or parameter holder; the parameters are otherwise
        // ignored, so callers need pass none.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get resolves an unqualified definition without parameters; if either type has no
        // definition, resolution throws before the repository is built.
        return
                new CartMenuRepository(
                        (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null),
                        (MenuManager) scope.get(Reflection.getOrCreateKotlinClass(MenuManager.class), null, null));
    }
}
