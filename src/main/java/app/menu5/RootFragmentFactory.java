package app.menu5;

import androidx.fragment.app.Fragment;

/**
 * Builds the first fragment shown for each kind of menu root.
 */
public interface RootFragmentFactory {

    /**
     * Creates the root fragment for the given menu root.
     */
    Fragment createFragment(MenuRoot menuRoot);
}
