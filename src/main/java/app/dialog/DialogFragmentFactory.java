package app.dialog;

import androidx.fragment.app.DialogFragment;

import reflect.TypeReference;

public interface DialogFragmentFactory {
    /**
     * Returns null when the arguments are not handled, letting CompositeDialogFactory try the next
     * factory.
     */
    TypeReference<? extends DialogFragment> createFragment(DialogArguments dialogArguments);
}
