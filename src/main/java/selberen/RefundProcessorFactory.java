/*
 * Builds a new OrderingInfoSource from six unqualified lookups in the resolving scope. Two of them
 * share the simple name SuggestedOrderStore but are distinct types, one from app.checkout2 and one
 * from app.jalnerio, and each is resolved by its own class.
 */
package selberen;

import app.cart2.OrderingInfoSource;
import app.checkout2.LocationStatusProvider;
import app.jalnerio.SuggestedOrderStore;
import checkout.ixletra.ReadyTimesInteractor;
import org.koin.core.scope.Scope;
import menu2.MenuSettings;
import menu2.OrdersSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RefundProcessorFactory extends Lambda implements Function2 {
    public static final RefundProcessorFactory INSTANCE = new RefundProcessorFactory();

    public RefundProcessorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The app.checkout2 store is written with its full name because the import already gives
        // the short name to the app.jalnerio one. Keep each cast paired with its own class in the
        // matching constructor slot, or the lookup returns the wrong store.
        return new OrderingInfoSource((LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (MenuSettings) scope.get(Reflection.getOrCreateKotlinClass(MenuSettings.class), null, null), (OrdersSettings) scope.get(Reflection.getOrCreateKotlinClass(OrdersSettings.class), null, null), (app.checkout2.SuggestedOrderStore) scope.get(Reflection.getOrCreateKotlinClass(app.checkout2.SuggestedOrderStore.class), null, null), (SuggestedOrderStore) scope.get(Reflection.getOrCreateKotlinClass(SuggestedOrderStore.class), null, null), (ReadyTimesInteractor) scope.get(Reflection.getOrCreateKotlinClass(ReadyTimesInteractor.class), null, null));
    }
}
