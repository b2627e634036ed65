/*
 * Contract for turning a menu entry into the fragment that displays it.
 */
package app.menu5;

import androidx.fragment.app.Fragment;

public interface MenuFragmentFactory {
    Fragment createFragment(MenuEntry menuScreen);
}
