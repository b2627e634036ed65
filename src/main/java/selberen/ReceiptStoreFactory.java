package selberen;

import org.koin.core.scope.Scope;
import app.menu.landing.ClearCartDialogFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a new ClearCartDialogFactory with no dependencies. SelbeRenModule binds it, and
 * SelbeRenViewStateReducer consumes it.
 */
public final class ReceiptStoreFactory extends Lambda implements Function2 {
    public static final ReceiptStoreFactory INSTANCE = new ReceiptStoreFactory();

    public ReceiptStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ClearCartDialogFactory();
    }
}
