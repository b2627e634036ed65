package app.screen;

import androidx.fragment.app.Fragment;

/** Creates the fragment shown for a given screen; may return null. */
public interface ScreenFragmentFactory {

    /**
     * Callers must handle a null result, which NullScreenFragmentFactory returns for every screen.
     */
    Fragment
    createFragment(Destination screen);
}
