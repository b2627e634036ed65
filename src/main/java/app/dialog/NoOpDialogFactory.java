package app.dialog;

import androidx.fragment.app.DialogFragment;

import reflect.TypeReference;

import wc.e_2;

/**
 * Never supplies a fragment; inside a composite it always defers to later factories.
 */
public final class NoOpDialogFactory implements DialogFragmentFactory {
    @Override
    public TypeReference<? extends DialogFragment> createFragment(DialogArguments dialogArguments) {
        e_2.v(dialogArguments, "dialog");
        return null;
    }
}
