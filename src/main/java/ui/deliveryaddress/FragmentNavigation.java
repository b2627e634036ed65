/*
 * Abstracts the three operations the delivery-address flow needs: showing a fragment, finishing
 * with an address, and popping back. This keeps DeliveryAddressNavigator away from the activity
 * itself. The nested helper fills in defaulted arguments from a bit mask.
 */
package ui.deliveryaddress;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.core.model.UserAddress;

import delivery.EditDeliveryAddressArguments;

public interface FragmentNavigation {
    void showFragment(EditDeliveryAddressArguments args, boolean addToBackStack, Fragment fragment, boolean useTransitions, String backStackTag);

    void finishWithAddress(UserAddress address);

    void popBackStack(String tag);

    final class FragmentNavigationDefaults {
        // Each set bit in i replaces the matching argument with its default value.
        public static void showFragmentWithDefaults(FragmentNavigation fragmentNavigation, EditDeliveryAddressArguments args, boolean addToBackStack, Fragment fragment, boolean useTransitions, String backStackTag, int i, Object obj) {
            // Bit 1 makes args null, bit 2 makes addToBackStack false, bit 8 makes useTransitions
            // true and bit 16 makes the tag null. The fragment has no bit, and obj is ignored.
            fragmentNavigation.showFragment((i & 1) != 0 ? null : args, (i & 2) != 0 ? false : addToBackStack, fragment, (i & 8) != 0 ? true : useTransitions, (i & 16) != 0 ? null : backStackTag);
        }
    }

}
