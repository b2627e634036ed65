/*
 * Koin factory callback that builds a ConstantsStreamFactory around the SettingsRepository bound
 * in the resolving scope. SettingsRepository is the type that ApiClientFactory constructs.
 */
package app.di;

import app.checkout2.ConstantsStreamFactory;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.zalvevel.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewStateFactory extends Lambda implements Function2 {
    public static final ViewStateFactory instance = new ViewStateFactory();

    public ViewStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The unqualified SettingsRepository lookup must succeed, or Koin throws and no
        // ConstantsStreamFactory is built.
        return new ConstantsStreamFactory((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }
}
