/*
 * Produces the screen's ViewStateMapper: a QrCodeStateMapper built around the ScanToPaySettings
 * resolved by type from the calling scope, registered under viewStateReducerQualifier and consumed
 * by QrCodeViewModelDefinition.
 */
package app.qrcode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ordering.settings.ScanToPaySettings;

import org.koin.core.parameter.DefinitionParameters;

import qrcode.state.QrCodeStateMapper;

import org.koin.core.scope.Scope;

public final class QrCodeViewStateDefinition extends Lambda implements Function2 {
    public static final QrCodeViewStateDefinition INSTANCE = new QrCodeViewStateDefinition();

    public QrCodeViewStateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewStateReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ScanToPaySettings is looked up without qualifier or parameters, so its unqualified
        // definition decides what the mapper is given.
        return new QrCodeStateMapper((ScanToPaySettings) scope.get(Reflection.getOrCreateKotlinClass(ScanToPaySettings.class), null, null));
    }
}
