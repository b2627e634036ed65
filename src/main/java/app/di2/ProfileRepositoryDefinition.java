/*
 * Koin factory body that builds a FeatureConfigMapper around the AppConstantsLoader resolved from
 * the scope. CoreModule registers it as the FeatureConfigMapper factory, and the
 * AttributesProvider and ServiceInitializeWorker builders reach it through scope lookups.
 */
package app.di2;

import app.attributes.FeatureConfigMapper;

import app.checkout2.AppConstantsLoader;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepositoryDefinition extends Lambda implements Function2 {
    public static final ProfileRepositoryDefinition INSTANCE = new ProfileRepositoryDefinition();

    public ProfileRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AppConstantsLoader is fetched with no qualifier and no parameters, so it must be
        // registered by type alone.
        return new FeatureConfigMapper((AppConstantsLoader) factory.get(Reflection.getOrCreateKotlinClass(AppConstantsLoader.class), null, null));
    }
}
