/*
 * Definition that returns new payment preferences over the configuration storage fetched from the
 * given scope; registered without a qualifier as a factory, each lookup of PaymentPreferences
 * builds a separate instance.
 */
package paymentinfo.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import settings2.PaymentPreferences;

public final class PaymentInfoStoreFactory extends Lambda implements Function2 {
    public static final PaymentInfoStoreFactory instance;

    public PaymentInfoStoreFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope factory = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The call parameters are not read.
        return new PaymentPreferences(app.di.ConfigurationStorages.get(factory));
    }

    static {
        instance = new PaymentInfoStoreFactory();
    }
}
