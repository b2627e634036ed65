package selberen;

import android.content.Context;
import app.ordering.ContextHolder;
import l20.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the ContextHolder bound in SelbeRenModule from the unqualified Context.
 * OrderDetailsStoreFactory resolves this ContextHolder.
 */
public final class ContextAwareFactory extends Lambda implements Function2 {
    public static final ContextAwareFactory INSTANCE = new ContextAwareFactory();

    public ContextAwareFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
