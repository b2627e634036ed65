/*
 * Implements ScreenFragmentFactory by throwing on a null destination and otherwise returning null
 * for every destination.
 */
package app.screen;

import androidx.fragment.app.Fragment;

/** Creates no fragment for any screen. */
public final class NullScreenFragmentFactory implements ScreenFragmentFactory {

    @Override
    public Fragment
    createFragment(Destination screen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        return null;
    }
}
