/*
 * Maps a dialog arguments object to a DialogFragment class by asking a fixed list of factories in
 * order and taking the first non-null answer, and fails when none answers. createDialogFragment
 * then creates that class reflectively and stores the arguments in its bundle under the shared
 * navigation key. Factory order therefore decides which fragment wins when several factories
 * accept the same arguments.
 */
package app.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CompositeDialogFactory implements DialogFragmentFactory {
    /**
     * Keeps the constructor's order, so earlier factories take priority.
     */
    public final List<DialogFragmentFactory> factories;

    /**
     * Sequence mapping function: it captures the dialog and asks one factory for its fragment
     * type, yielding null when that factory declines.
     */
    public static final class DialogFactoryLookup extends Lambda implements Function1 {
        public final DialogArguments $dialog;

        public DialogFactoryLookup(DialogArguments dialogArguments) {
            super(1);
            this.$dialog = dialogArguments;
        }

        @Override
        public final Object invoke(Object obj) {
            DialogFragmentFactory dialogFragmentFactory = (DialogFragmentFactory) obj;
            Intrinsics.checkNotNullParameter(dialogFragmentFactory, "it");
            return dialogFragmentFactory.createFragment(this.$dialog);
        }
    }

    public CompositeDialogFactory(DialogFragmentFactory... dialogFragmentFactoryArr) {
        this.factories = ArraysKt.asList(dialogFragmentFactoryArr);
    }

    // Returns the first non-null fragment type offered by the factories, in order.
    @Override
    public KClass<? extends DialogFragment> createFragment(DialogArguments dialogArguments) {
        Intrinsics.checkNotNullParameter(dialogArguments, "dialog");
        Object obj = null;
        // The sequence is lazy, so a factory is asked only after every earlier one returned null,
        // and factories after the match are never called.
        TransformingSequence transformedSequence = (TransformingSequence) SequencesKt.map(CollectionsKt.asSequence(this.factories), new DialogFactoryLookup(dialogArguments));
        Iterator it = transformedSequence.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((KClass) next) != null) {
                obj = next;
                break;
            }
        }
        KClass<? extends DialogFragment> fragmentType = (KClass) obj;
        if (fragmentType != null) {
            return fragmentType;
        }
        // Reached when the list is empty or every factory, such as NoOpDialogFactory, returned
        // null.
        throw new IllegalArgumentException("No fragment for dialog: " + dialogArguments);
    }

    /**
     * Creates the fragment type found for the dialog and hands it the arguments under
     * NavigationDialogs.navigationDialogKey, where the dialog fragments read them.
     */
    public final DialogFragment createDialogFragment(DialogArguments dialogArguments) {
        DialogFragment fragment;
        try {
            // Needs a no-argument constructor; a missing or inaccessible one raises a
            // ReflectiveOperationException, which is rewrapped below. An IllegalArgumentException
            // from createFragment is not caught and propagates.
            fragment = kotlin.jvm.JvmClassMappingKt.getJavaClass(createFragment(dialogArguments)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the fragment for dialog: " + dialogArguments, e);
        }
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable(NavigationDialogs.navigationDialogKey, dialogArguments);
        fragment.setArguments(arguments);
        return fragment;
    }
}
