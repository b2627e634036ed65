package app.analytics;

/**
 * The analytics payload a list item carries (for example the item id and name of an upsell card),
 * compared by value with the rest of the item.
 */
public interface Result {
}
