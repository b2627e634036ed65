/*
 * Turns NavigationEvent values into screen changes. handle casts each incoming object and branches
 * on its concrete subtype. Fragment swaps, finishing and popping go through FragmentNavigation,
 * while dialogs are built on the activity held by ActivityHolder. The edit screen is pushed under
 * the simple name of EditDeliveryAddressFragment, and PopBackStack pops by that same name, so the
 * two must stay in step. editFragment and selectFragment are final and set to null in the
 * constructor, so every navigation builds a new fragment instance.
 */
package ui.deliveryaddress;

import androidx.appcompat.app.AlertDialog;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressStatePickerDialogFragment;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.select.SelectDeliveryAddressFragment;

import app.deliveryaddress3.ActivityHolder;
import app.deliveryaddress3.StaticDialogClickListener;
import app.navigation.events.ResultHandler;

import delivery.EditDeliveryAddressArguments;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import text.TextResource;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressNavigator implements ResultHandler {
    public final FragmentNavigation fragmentNavigation;
    public final ActivityHolder dialogHelper;
    /**
     * Always null because the constructor assigns null to these final fields. The null checks at
     * the call sites therefore always choose a new fragment.
     */
    public final EditDeliveryAddressFragment editFragment;
    public final SelectDeliveryAddressFragment selectFragment;

    public DeliveryAddressNavigator(FragmentNavigation fragmentNavigation, ActivityHolder dialogHelper) {
        Intrinsics.checkNotNullParameter(fragmentNavigation, "fragmentNavigation");
        Intrinsics.checkNotNullParameter(dialogHelper, "dialogHelper");
        this.fragmentNavigation = fragmentNavigation;
        this.dialogHelper = dialogHelper;
        this.editFragment = null;
        this.selectFragment = null;
    }

    public final void showEditAddress(EditDeliveryAddressArguments arguments) {
        FragmentNavigation fragmentNavigation = this.fragmentNavigation;
        EditDeliveryAddressFragment fragment = this.editFragment;
        // Mask 8 sets only bit 8, so useTransitions becomes true even though false is passed.
        // Args, addToBackStack=true and the simple-name tag pass through unchanged.
        FragmentNavigation.FragmentNavigationDefaults.showFragmentWithDefaults(fragmentNavigation, arguments, true, fragment == null ? new EditDeliveryAddressFragment() : fragment, false, ((ClassReference) Reflection.getOrCreateKotlinClass(EditDeliveryAddressFragment.class)).getSimpleName(), 8, null);
    }

    @Override
    public final void handle(Object event) {
        // The cast throws ClassCastException for any non-event object. A null passes the cast and
        // then fails the not-null check.
        NavigationEvent navigationEvent = (NavigationEvent) event;
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof NavigationEvent.EditAddress) {
            UserAddress address = ((NavigationEvent.EditAddress) navigationEvent).address;
            showEditAddress(new EditDeliveryAddressArguments(null, address, 1));
        } else if (navigationEvent instanceof NavigationEvent.Error) {
            ActivityHolder dialogHelper = this.dialogHelper;
            TextResource message = ((NavigationEvent.Error) navigationEvent).message;
            Objects.requireNonNull(dialogHelper);
            Intrinsics.checkNotNullParameter(message, "message");
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogHelper.activity);
            builder.setTitle(R.string.levelup_delivery_selection_address_edit_delivery_error_dialog_title);
            // The message text is resolved against the activity only when the dialog is built.
            CharSequence sequence = message.resolve(dialogHelper.activity);
            builder.setMessage(sequence);
            // AlertDialog closes itself when the button is pressed. The listener given is
            // StaticDialogClickListener.NONE.
            builder.setPositiveButton(R.string.levelup_delivery_selection_address_edit_delivery_error_dialog_positive_button, StaticDialogClickListener.NONE);
            builder.create().show();
        } else if (navigationEvent instanceof NavigationEvent.FinishWithResult) {
            UserAddress address = ((NavigationEvent.FinishWithResult) navigationEvent).address;
            this.fragmentNavigation.finishWithAddress(address);
        } else if (Intrinsics.areEqual(navigationEvent, NavigationEvent.PopBackStack.instance)) {
            FragmentNavigation navigation = this.fragmentNavigation;
            // Must equal the backStackTag that showEditAddress used, otherwise the pop finds no
            // entry. checkNotNull guards against getSimpleName returning null.
            String tag = ((ClassReference) Reflection.getOrCreateKotlinClass(EditDeliveryAddressFragment.class)).getSimpleName();
            Intrinsics.checkNotNull(tag);
            navigation.popBackStack(tag);
        } else if (navigationEvent instanceof NavigationEvent.SelectAddress) {
            boolean useTransitions = ((NavigationEvent.SelectAddress) navigationEvent).useTransitions;
            FragmentNavigation fragmentNavigation = this.fragmentNavigation;
            SelectDeliveryAddressFragment selectFragment = this.selectFragment;
            // Mask 19 = 16+2+1: args become null, addToBackStack becomes false and the tag becomes
            // null. Bit 8 is clear, so the event's own useTransitions value is used.
            FragmentNavigation.FragmentNavigationDefaults.showFragmentWithDefaults(fragmentNavigation, null, false, selectFragment == null ? new SelectDeliveryAddressFragment() : selectFragment, useTransitions, null, 19, null);
        } else if (navigationEvent instanceof NavigationEvent.SelectPlace) {
            // The place id becomes the first argument and the address is left null, which is the
            // reverse of the EditAddress branch.
            showEditAddress(new EditDeliveryAddressArguments(((NavigationEvent.SelectPlace) navigationEvent).place.getPlaceId(), null, 2));
        } else {
            if (!Intrinsics.areEqual(navigationEvent, NavigationEvent.ShowStatePicker.instance)) {
                // Any event that matches none of the branches, including a separately constructed
                // ShowStatePicker, ends here.
                throw new NoWhenBranchMatchedException();
            }
            ActivityHolder dialogHelper = this.dialogHelper;
            Objects.requireNonNull(dialogHelper);
            // The fully qualified class name is used as the fragment tag in the activity's
            // fragment manager.
            new EditDeliveryAddressStatePickerDialogFragment().show(dialogHelper.activity.getSupportFragmentManager(), EditDeliveryAddressStatePickerDialogFragment.class.getName());
        }
    }
}
