/*
 * Maps dialog arguments to a fragment class and returns null for arguments it does not handle.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.reflect.KClass;

public interface DialogFragmentFactory {
    KClass<? extends DialogFragment> createFragment(DialogArguments dialogArguments);
}
