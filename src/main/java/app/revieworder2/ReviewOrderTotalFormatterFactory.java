/*
 * Koin factory body that builds an ImageUrlBuilder from the string form of the value
 * EmptyArgs.getDensity returns for the scope's Android context and 3.0f.
 */
package app.revieworder2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ordering.ImageUrlBuilder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import util.EmptyArgs;

public final class ReviewOrderTotalFormatterFactory extends Lambda implements Function2 {
    public static final ReviewOrderTotalFormatterFactory instance = new ReviewOrderTotalFormatterFactory();

    public ReviewOrderTotalFormatterFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // String.valueOf renders the float in Java's usual form, with a decimal point even for
        // whole values: 2.0f is passed as "2.0" and 1.5f as "1.5".
        return new ImageUrlBuilder(String.valueOf(EmptyArgs.getDensity(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), 3.0f)));
    }
}
