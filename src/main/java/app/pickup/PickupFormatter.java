package app.pickup;

/**
 * Pickup text helper handed to the menu landing state reducer. The reducer keeps it but calls no
 * member of it, so it holds no state and no members.
 */
public final class PickupFormatter {
}
