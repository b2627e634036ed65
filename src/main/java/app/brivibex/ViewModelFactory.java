/*
 * Koin factory lambda that BriviBexModule binds to StyleProvider. Each resolution builds a
 * StyleDelegate around a StyleHelper resolved from the same scope under loyaltyStyleHelperKey.
 * That StyleHelper definition is also of factory kind, so every StyleDelegate gets its own new
 * ContextStyleHelper.
 */
package app.brivibex;

import com.meldelia.levelup.ui.screen.brivibex.di.BriviBexModuleList;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import ui.style.StyleDelegate;
import ui.style.StyleHelper;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        BriviBexModuleList.Companion companion = BriviBexModuleList.Companion;
        // Passing null means no definition parameters are forwarded to the StyleHelper factory,
        // which ignores them anyway.
        return new StyleDelegate((StyleHelper) scope.get(Reflection.getOrCreateKotlinClass(StyleHelper.class), BriviBexModuleList.loyaltyStyleHelperKey, null));
    }
}
