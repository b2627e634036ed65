/*
 * Koin factory that returns a new BottomSheetStateMapper on each resolution after null-checking
 * scope and parameters. ScanTypePickerModule registers it as the ViewStateMapper under
 * viewStateReducerQualifier, which ScanTypeViewModelFactory looks up.
 */
package app.payscreen;

import app.payscreen2.BottomSheetStateMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory instance = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Intrinsics.checkNotNullParameter((Scope) scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parametersHolder, "it");
        return new BottomSheetStateMapper();
    }
}
