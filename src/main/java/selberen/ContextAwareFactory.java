package selberen;

import android.content.Context;
import app.ordering.ContextHolder;
import l20.Scope;
import u00.Function2;
import v00.Lambda;
import v00.Reflection;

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
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new ContextHolder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
