package app.delivery;

/**
 * A screen's view state: what its view holder renders (the completed order and order
 * confirmation screens' states implement it).
 */
public interface ViewState {
}
