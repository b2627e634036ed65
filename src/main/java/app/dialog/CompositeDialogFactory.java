package app.dialog;

import androidx.fragment.app.DialogFragment;

import app.sequence.SequenceUtils;
import app.sequence.TransformedSequence;

import reflect.TypeReference;

import k00.ApiErrors;
import k00.j_2;

import u00.l_2;

import v00.i_2;

import wc.e_2;

import java.util.Iterator;
import java.util.List;

/**
 * Chains factories so each dialog type is handled by whichever factory recognises it.
 */
public final class CompositeDialogFactory implements DialogFragmentFactory {
    public final List<DialogFragmentFactory> factories;

    /**
     * Applies one factory to the captured dialog arguments while the sequence is walked.
     */
    public static final class DialogFactoryLookup extends i_2 implements l_2 {
        public final DialogArguments $dialog;

        public DialogFactoryLookup(DialogArguments dialogArguments) {
            super(1);
            this.$dialog = dialogArguments;
        }

        @Override
        public final Object invoke(Object obj) {
            DialogFragmentFactory dialogFragmentFactory = (DialogFragmentFactory) obj;
            e_2.v(dialogFragmentFactory, "it");
            return dialogFragmentFactory.createFragment(this.$dialog);
        }
    }

    public CompositeDialogFactory(DialogFragmentFactory... dialogFragmentFactoryArr) {
        // The order of the varargs is the order in which factories are asked.
        this.factories = j_2.E(dialogFragmentFactoryArr);
    }

    // Returns the first non-null fragment type offered by the factories, in order.
    @Override
    public TypeReference<? extends DialogFragment> createFragment(DialogArguments dialogArguments) {
        e_2.v(dialogArguments, "dialog");
        Object obj = null;
        // The lookup is lazy: factories after the first non-null answer are never invoked.
        TransformedSequence transformedSequence = (TransformedSequence) SequenceUtils.transform(ApiErrors.asSequence(this.factories), new DialogFactoryLookup(dialogArguments));
        Iterator it = transformedSequence.sequence.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = transformedSequence.transformer.invoke(it.next());
            if (((TypeReference) next) != null) {
                obj = next;
                break;
            }
        }
        TypeReference<? extends DialogFragment> fragmentType = (TypeReference) obj;
        if (fragmentType != null) {
            return fragmentType;
        }
        // Also reached on every call when no factories were given.
        throw new IllegalArgumentException("No fragment for dialog: " + dialogArguments);
    }
}
