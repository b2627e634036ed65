package app.qrcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import parameter.ParametersHolder;

import qrcode.FragmentHolder;

import scope.Scope;

/**
 * Wraps the fragment from the lookup parameters in a FragmentHolder. It is registered as a
 * factory, so each lookup gives a new holder.
 */
public final class QrCodeFragmentDefinition extends Lambda implements Function2 {
    public static final QrCodeFragmentDefinition INSTANCE = new QrCodeFragmentDefinition();

    public QrCodeFragmentDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment = (Fragment) androidx.activity.j_2.f((Scope) obj, "$this$factory", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Fragment.class, 0);
        return new FragmentHolder(fragment);
    }
}
