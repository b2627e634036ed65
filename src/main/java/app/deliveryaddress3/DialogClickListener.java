/*
 * One dialog click listener class serves four screens, and the variant chosen at construction
 * decides how the target is cast and what a click does. Variant 0 picks a state in the
 * delivery-address state picker, and 1 starts the search-area flow from the map with
 * MapActivity.REQUEST_SEARCH_AREA. Variant 2 pushes ItemDetailEvent.Started(true) into the menu
 * item view model's events. Any other value dispatches VerifyPhoneAction.Empty to the phone number
 * holder and dismisses the dialog. The target must have the type its variant expects, or onClick
 * throws ClassCastException.
 */
package app.deliveryaddress3;

import android.content.DialogInterface;

import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressStatePickerDialogFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import app.menu.item.ItemDetailEvent;
import app.menu.item.ItemDetailViewModel;
import app.viewmodel.BaseViewModel;
import app.verifyphone2.PhoneNumberViewHolder;
import app.verify.VerifyPhoneAction;
import app.flow.SearchAreaFlow;
import navigation.factory.NavigatorProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int variant;

    public DialogClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                EditDeliveryAddressStatePickerDialogFragment editDeliveryAddressStatePickerDialogFragment = (EditDeliveryAddressStatePickerDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(editDeliveryAddressStatePickerDialogFragment, "this$0");
                String[] stateLabels = editDeliveryAddressStatePickerDialogFragment.stateLabels;
                // stateLabels must be set before a click arrives; if it is null, an
                // UninitializedPropertyAccessException is thrown.
                if (stateLabels == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateLabels");
                    throw null;
                } else if (i < stateLabels.length) {
                    editDeliveryAddressStatePickerDialogFragment.selectState(stateLabels[i]);
                }
                // Reached whether or not a state was selected.
                editDeliveryAddressStatePickerDialogFragment.G(false, false);
                return;
            case 1:
                MapActivity mapActivity = (MapActivity) this.target;
                Intrinsics.checkNotNullParameter(mapActivity, "this$0");
                SearchAreaFlow searchAreaFlow = SearchAreaFlow.INSTANCE;
                NavigatorProvider.createNavigator(mapActivity).startFlow(searchAreaFlow, MapActivity.REQUEST_SEARCH_AREA);
                return;
            case 2:
                MenuItemActivity menuItemActivity = (MenuItemActivity) this.target;
                Intrinsics.checkNotNullParameter(menuItemActivity, "this$0");
                BaseViewModel baseViewModel = (ItemDetailViewModel) menuItemActivity.getViewModel();
                ItemDetailEvent.Started started = new ItemDetailEvent.Started(true);
                baseViewModel.events.onNext(started);
                return;
            default:
                PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) this.target;
                Intrinsics.checkNotNullParameter(phoneNumberViewHolder, "this$0");
                phoneNumberViewHolder.dispatch(VerifyPhoneAction.Empty.INSTANCE);
                // The dispatch runs first, then the dialog is dismissed through the
                // DialogInterface passed in.
                dialogInterface.dismiss();
                return;
        }
    }
}
