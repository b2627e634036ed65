/*
 * Turns a view binding into a bound state holder by asking the scope it was given for the holder
 * registered under the embedded message key. The binding is not used here except as the only
 * definition parameter, so the definition that builds the holder receives it from this call.
 */
package paymentinfo.ui;

import com.meldelia.levelup.di.UiModuleList;

import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ModalProvider implements ViewStateFactory {
    public final Scope scope;

    public ModalProvider(final Scope scope) {
        this.scope = scope;
    }

    @Override
    public final BoundStateHolder<Object, ?> create(final androidx.viewbinding.ViewBinding binding) {
        Scope value = this.scope;
        Qualifier embeddedMessageViewBinderKey = UiModuleList.embeddedMessageViewBinderKey;
        // Hands the binding to the embedded message view binder as its parameter.
        Function0 bindingCreator = new Function0<Object>() {
            @Override
            public final Object invoke() {
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(binding);
            }
        };
        Object value2 = value.get(Reflection.getOrCreateKotlinClass(BoundStateHolder.class), embeddedMessageViewBinderKey, bindingCreator);
        // The lookup is by the BoundStateHolder type, so the cast matches what the scope returns
        // for that key.
        return (BoundStateHolder) value2;
    }
}
