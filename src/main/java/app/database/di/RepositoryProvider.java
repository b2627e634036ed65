package app.database.di;

import app.core.AndroidContext;
import app.core.Obfuscator;
import app.security.ObfuscatorFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RepositoryProvider extends Lambda implements Function2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new Obfuscator((AndroidContext) scope.get(Reflection.getOrCreateKotlinClass(AndroidContext.class), null, null),
                (ObfuscatorFactory) scope.get(Reflection.getOrCreateKotlinClass(ObfuscatorFactory.class), null, null));
    }
}
