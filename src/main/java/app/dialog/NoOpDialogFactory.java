/*
 * A factory that declines every dialog by returning null, so within CompositeDialogFactory it
 * never supplies a fragment.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDialogFactory implements DialogFragmentFactory {
    @Override
    public KClass<? extends DialogFragment> createFragment(DialogArguments dialogArguments) {
        Intrinsics.checkNotNullParameter(dialogArguments, "dialog");
        return null;
    }
}
