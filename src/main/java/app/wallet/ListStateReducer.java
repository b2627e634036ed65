/*
 * Builds an AutoReloadStateMapper for AutoReloadModule's ViewStateMapper definition from three
 * positional parameters: a flag, then two lists. AutoReloadViewModelFactory supplies them through
 * ReloadArgsProvider as the flag, the reload values and the threshold values.
 */
package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import wallet.AutoReloadStateMapper;

public final class ListStateReducer extends Lambda<AutoReloadStateMapper> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AutoReloadStateMapper> {
    public static final ListStateReducer INSTANCE = new ListStateReducer();

    public ListStateReducer() {
        super(2);
    }

    @Override
    public final AutoReloadStateMapper invoke(org.koin.core.scope.Scope $this$viewStateReducer, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        boolean booleanValue = (Boolean) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        // The lists go to the constructor in parameter order, and their element types are not
        // checked here.
        return new AutoReloadStateMapper(booleanValue, (List) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(List.class)), (List) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(List.class)));
    }
}
