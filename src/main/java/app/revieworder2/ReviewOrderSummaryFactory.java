/*
 * Koin factory body that builds a ReviewOrderStateProcessor from six resolved collaborators;
 * ReviewOrderScreenModule registers it, and ReviewOrderControllerFactory passes each new processor
 * into ReviewOrderSources. Two collaborators, ReviewOrderFieldUpdater and
 * ReviewOrderFieldValidator, are factories from the same module, so each processor gets its own
 * pair.
 */
package app.revieworder2;

import app.checkout2.CartStateUseCase;
import app.checkout2.UserStateProvider;
import app.evvevo.IxleTraPreferences;
import app.ixletra.checkout.ReviewOrderFieldUpdater;
import app.ixletra.checkout.ReviewOrderFieldValidator;
import app.ixletra.checkout.ReviewOrderStateProcessor;
import app.preferences.ReviewOrderPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderSummaryFactory extends Lambda implements Function2 {
    public static final ReviewOrderSummaryFactory instance = new ReviewOrderSummaryFactory();

    public ReviewOrderSummaryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        // Both checks throw on null; the parameter holder is not read afterwards, so the processor
        // takes no runtime parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Constructor arguments below resolve left to right, so the ReviewOrderFieldUpdater is
        // built, pulling OrderConfigurator, ReviewOrderPrefs and ThemeColors, before the
        // validator; ReviewOrderPrefs is thus requested twice per processor, once by the updater
        // and once directly.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CartStateUseCase, IxleTraPreferences, ReviewOrderPrefs and UserStateProvider are not
        // registered by these review-order modules. Another loaded module must provide them, or
        // this throws.
        return
                new ReviewOrderStateProcessor(
                        (CartStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(CartStateUseCase.class), null, null),
                        (IxleTraPreferences) scope.get(Reflection.getOrCreateKotlinClass(IxleTraPreferences.class), null, null),
                        (ReviewOrderFieldUpdater) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderFieldUpdater.class), null, null),
                        (ReviewOrderFieldValidator) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderFieldValidator.class), null, null),
                        (ReviewOrderPrefs) scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderPrefs.class), null, null),
                        (UserStateProvider) scope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null)
                );
    }
}
