package app.menu5;

import androidx.fragment.app.Fragment;

/**
 * Implementations swap the visible screen; isNext distinguishes forward navigation.
 */
public interface FragmentNavigation {

    /**
     * Shows the given fragment.
     *
     * @param nextFragment the fragment of the next screen to be shown
     * @param isNext flag indicating whether the fragment is shown as a forward navigation
     */
    void showFragment(Fragment nextFragment, boolean isNext);
}
