/*
 * Koin factory lambda that resolves IxleTraApi from the calling scope, with no qualifier or
 * parameters, and wraps it in a new ViewableOrderRepository on every call.
 */
package app.di;

import app.zalvevel.ViewableOrderRepository;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds the ViewableOrderRepository that StartOrderInteractor (SessionFactory) asks Koin for,
 * over the same IxleTraApi as OrderStatusRepository (SessionFactory4). AppModule registers it.
 */
public final class ViewableOrderRepositoryFactory extends Lambda implements Function2 {
    public static final ViewableOrderRepositoryFactory INSTANCE = new ViewableOrderRepositoryFactory();

    public ViewableOrderRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Only checked for null and never cast or read, because the repository takes nothing from
        // the definition parameters.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "it");
        // Koin throws here when the scope has no IxleTraApi definition.
        return new ViewableOrderRepository((IxleTraApi) scope.get(Reflection.getOrCreateKotlinClass(IxleTraApi.class), null, null));
    }
}
