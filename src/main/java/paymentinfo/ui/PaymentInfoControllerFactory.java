/*
 * Definition that builds a payment info controller purely from the two call parameters, taking
 * nothing from the scope; the module registers it without a qualifier, so a lookup by the
 * controller type alone reaches it.
 */
package paymentinfo.ui;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.base2.EventListener2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import payment.card.PaymentInfoController;

/**
 * Definition for PaymentInfoController. The call parameters must hold an AppCompatActivity and an EventListener2
 * at index 1; elementAt throws if that entry is absent.
 */
public final class PaymentInfoControllerFactory extends Lambda implements Function2 {
    public static final PaymentInfoControllerFactory instance;

    public PaymentInfoControllerFactory() {
        super(2);
    }

    public final Object invoke(final Object o, final Object o1) {
        Scope factory = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        // Index 0 must hold the activity; a missing entry makes elementAt throw and an entry of
        // another type fails at the cast.
        return new PaymentInfoController((AppCompatActivity) it.elementAt(0, Reflection.getOrCreateKotlinClass(AppCompatActivity.class)), (EventListener2) it.elementAt(1, Reflection.getOrCreateKotlinClass(EventListener2.class)));
    }

    static {
        instance = new PaymentInfoControllerFactory();
    }
}
