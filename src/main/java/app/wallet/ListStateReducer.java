package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import state.WalletListState;

public final class ListStateReducer extends Lambda implements Function2<l20.b_2, i20.a_2, WalletListState> {
    public static final ListStateReducer INSTANCE = new ListStateReducer();

    public ListStateReducer() {
        super(2);
    }

    @Override
    public final WalletListState invoke(l20.b_2 $this$viewStateReducer, i20.a_2 parametersHolder) {
        // Expects the Boolean at 0 and two lists at 1 and 2, in the order ReloadArgsProvider
        // builds them.
        boolean booleanValue = (Boolean) androidx.activity.j_2.f($this$viewStateReducer, "$this$viewStateReducer", parametersHolder,
                "<name for destructuring parameter 0>", Boolean.class, 0);
        // Both lists are cast without checking their element type.
        return new WalletListState(booleanValue, (List) parametersHolder.a(1, Reflection.getOrCreateKotlinClass(List.class)), (List) parametersHolder.a(2, Reflection.getOrCreateKotlinClass(List.class)));
    }
}
