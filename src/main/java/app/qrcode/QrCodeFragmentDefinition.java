/*
 * Builds a FragmentHolder around the Fragment at parameter 0 of a Koin lookup, which
 * FragmentActivityHolder supplies when QrCodeViewBinderDefinition resolves it.
 */
package app.qrcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import qrcode.FragmentHolder;

import org.koin.core.scope.Scope;

public final class QrCodeFragmentDefinition extends Lambda implements Function2 {
    public static final QrCodeFragmentDefinition INSTANCE = new QrCodeFragmentDefinition();

    public QrCodeFragmentDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Parameter 0 is cast to Fragment, so the caller must put the fragment first.
        Fragment fragment = (Fragment) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Fragment.class));
        return new FragmentHolder(fragment);
    }
}
