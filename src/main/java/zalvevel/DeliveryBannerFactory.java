package zalvevel;

/**
 * Handed to DeliveryBannerMapper, which builds the menu's delivery-minimum banner from the cart
 * itself; this holds nothing.
 */
public final class DeliveryBannerFactory {
}
