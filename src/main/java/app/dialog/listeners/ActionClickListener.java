/*
 * Confirms one of two dialogs, chosen by kind. With kind 0 the three objects are a gender picker
 * fragment, its custom-entry EditText and a view used to hide the keyboard. With any other kind
 * they are a NavigationPrompt, a navigation function and the NavigationStep to pass to it. Each
 * branch casts the objects without checks, so the caller must pair kind with matching objects.
 */
package app.dialog.listeners;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.meldelia.levelup.ui.fragment.dialog.AbstractGenderPickerDialogFragment;

import app.navigation.prompt.NavigationPrompt;
import app.navigation.steps.NavigationStep;
import app.ordering.KeyboardUtils;

/**
 * Handles a dialog button click; {@link #kind} selects which of the two actions runs.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final AbstractGenderPickerDialogFragment thisFrag = (AbstractGenderPickerDialogFragment) first;
                EditText customEntry = (EditText) second;
                View view = (View) third;
                String[] genderLabels = thisFrag.getGenderLabels();

                AbsListView list = thisFrag.list;

                int clickedSelection = list.getCheckedItemPosition();
                BaseBundle args = thisFrag.getArguments();

                String presetGender =
                    (args != null) ? args.getString(AbstractGenderPickerDialogFragment.ARG_GENDER) : null;

                // The last label is the custom row only when customGenderEnabled is set. For
                // example, with four labels, checked position 3 takes the typed text, and blank or
                // whitespace-only text becomes null.
                if (thisFrag.customGenderEnabled && (clickedSelection == (genderLabels.length - 1))) {
                    String userEnteredGender = customEntry.getText().toString();

                    if (kotlin.text.StringsKt.isBlank(userEnteredGender)) {
                        userEnteredGender = null;
                    }

                    thisFrag.setGender(userEnteredGender);
                } else if (clickedSelection >= 0) {
                    thisFrag.setGender(presetGender);
                } else {
                    thisFrag.setGender(null);
                }

                KeyboardUtils.hideKeyboard(view);
                return;
            }
            default: {
                NavigationPrompt prompt = (NavigationPrompt) first;
                kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1) second;
                NavigationStep nextEvent = (NavigationStep) third;
                // The prompt's onConfirmed callback runs before navigate receives nextEvent.
                prompt.callbacks.onConfirmed();
                navigate.invoke(nextEvent);
                return;
            }
        }
    }
}
