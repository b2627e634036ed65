package app.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The navigators' way from a screen to its fragment: the factory's fragment, with the screen put
 * in its arguments through NavigationArgs.bundle, where the fragment's getArgs() reads it back.
 */
public final class ScreenFragments {

    private ScreenFragments() {
    }

    /** A null fragment from the factory is returned as is. */
    public static Fragment createFragment(ScreenFragmentFactory factory, Destination screen) {
        Intrinsics.checkNotNullParameter(factory, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Fragment fragment = factory.createFragment(screen);
        if (fragment != null) {
            Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
            NavigationArgs.INSTANCE.bundle(arguments, screen);
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
