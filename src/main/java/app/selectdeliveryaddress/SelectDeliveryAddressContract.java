package app.selectdeliveryaddress;

/**
 * What the select-address screen asks of its view besides rendering: give up the search field's
 * focus (and the keyboard), as when the screen comes back after the edit screen is dismissed.
 */
public interface SelectDeliveryAddressContract {
    void clearFocus();
}
