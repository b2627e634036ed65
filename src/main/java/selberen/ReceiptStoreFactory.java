package selberen;

import l20.Scope;
import minerix.ClearCartDialogFactory;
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
        i20.a_2 parametersHolder = (i20.a_2) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ClearCartDialogFactory();
    }
}
