/*
 * Asks a fixed list of fragment factories, in the order given to the constructor, for a fragment
 * for a destination. It returns the first fragment produced and fails when none of the factories
 * has one.
 */
package app.screen;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

/**
 * Router which delegates to the first router to return a non null result.
 */
public final class CompositeScreenRouter implements ScreenFragmentFactory {

    public final List<ScreenFragmentFactory> routers;

    @Override
    public final Fragment createFragment(final Destination screen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");

        // The sequence is lazy, so each factory runs only when the loop pulls its result. Once a
        // non-null fragment turns up, the later factories are never called.
        final kotlin.sequences.TransformingSequence createFragmentFragments = (kotlin.sequences.TransformingSequence) kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(routers),
                new kotlin.jvm.functions.Function1() {

            @Override
            public final Object invoke(Object o) {
                ScreenFragmentFactory screenFragmentFactory = (ScreenFragmentFactory) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenFragmentFactory, "it");
                return screenFragmentFactory.createFragment(screen);
            }
        });
        Iterator createFragmentIterator = createFragmentFragments.iterator();
        Fragment createFragmentIteratorNext;
        // Scans until it finds a non-null fragment or reaches the end; with an empty list, or when
        // every factory returns null, the result stays null.
        while (true) {
            if (!createFragmentIterator.hasNext()) {
                createFragmentIteratorNext = null;
                break;
            }
            createFragmentIteratorNext =
                    (Fragment) createFragmentIterator.next();
            if (createFragmentIteratorNext != null) {
                break;
            }
        }
        Fragment createFragmentIteratorNext2 = createFragmentIteratorNext;
        if (createFragmentIteratorNext2 == null) {
            // No factory handled the screen, so the destination's toString ends up in the
            // exception message.
            throw new IllegalArgumentException("No fragment for screen: " + screen);
        } else {
            return createFragmentIteratorNext2;
        }
    }

    public CompositeScreenRouter(ScreenFragmentFactory... routers) {
        // The varargs array becomes the fixed routing order, and the first argument is asked
        // first.
        List list = kotlin.collections.ArraysKt.asList(routers);
        this.routers = list;
    }
}
