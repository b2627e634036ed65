package app.deliveryaddress3;

import android.view.View;

import address.viewmodel.AddressAction;

import app.checkout2.AddressForm;

import com.meldelia.levelup.core.model.UserAddress;

/**
 * The save button of the edit-address screen, built for the state last rendered. Editing an
 * existing address sends its unit, nickname, business name and instructions from the fields
 * (street, city, region and postal code keep the stored values); a new address is sent only when
 * its address, city, state and zip code fields are valid, at the state's coordinates, and otherwise
 * every failing field gets the blank-field error.
 */
public final class SaveAddressClickListener implements View.OnClickListener {
    public final EditDeliveryAddressViewState state;
    public final EditDeliveryAddressView view;

    public SaveAddressClickListener(EditDeliveryAddressViewState state, EditDeliveryAddressView view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        if (state.editing) {
            UserAddress original = state.address;
            UserAddress validatedAddress = original.copy(original.getAddressType(), view.unitField.getText().toString(),
                    original.getId(), original.getLatitude(), original.getLocality(), original.getLongitude(),
                    view.nicknameField.getText().toString(), view.businessNameField.getText().toString(),
                    view.deliveryInstructionsField.getText().toString(), original.getPostalCode(), original.getRegion(),
                    original.getStreetAddress());
            AddressForm form = new AddressForm(validatedAddress.getLocality(), orEmpty(validatedAddress.getNickname()),
                    orEmpty(validatedAddress.getBusinessInformation()), orEmpty(validatedAddress.getDeliveryInstructions()),
                    validatedAddress.getRegion(), validatedAddress.getStreetAddress(),
                    orEmpty(validatedAddress.getExtendedAddress()), validatedAddress.getPostalCode());
            view.dispatch(new AddressAction.UpdateAddress(validatedAddress, form));
            return;
        }
        // All four validators run before the combined check, so one click marks every invalid field.
        boolean isAddressValid = view.validator.isFieldValid(view.addressField);
        boolean isCityValid = view.validator.isFieldValid(view.cityField);
        boolean isStateValid = view.validator.isFieldValid(view.stateField);
        boolean isZipCodeValid = view.validator.isFieldValid(view.zipCodeField);
        if (isAddressValid && isCityValid && isStateValid && isZipCodeValid) {
            AddressForm form = new AddressForm(
                    view.helper.resolveText(state.cityFieldText, view.cityField.getText()),
                    view.nicknameField.getText().toString(),
                    view.businessNameField.getText().toString(),
                    view.deliveryInstructionsField.getText().toString(),
                    view.helper.resolveText(state.stateFieldText, view.stateField.getText()),
                    view.helper.resolveText(state.addressFieldText, view.addressField.getText()),
                    view.unitField.getText().toString(),
                    view.helper.resolveText(state.zipCodeFieldText, view.zipCodeField.getText()));
            view.dispatch(new AddressAction.CreateAddress(form, state.latitude, state.longitude));
        } else {
            if (!isAddressValid) view.addressField.setError(view.fieldCannotBeBlankError);
            if (!isCityValid) view.cityField.setError(view.fieldCannotBeBlankError);
            if (!isStateValid) view.stateField.setError(view.fieldCannotBeBlankError);
            if (!isZipCodeValid) view.zipCodeField.setError(view.fieldCannotBeBlankError);
        }
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
