package orderreview;

/**
 * The review-order screen's cart-update checker, bound in the screen's Koin scope
 * (ReviewOrderDataFactory) and handed to ReviewOrderUseCases. No caller reads anything from it yet.
 */
public final class ReviewOrderData {
}
