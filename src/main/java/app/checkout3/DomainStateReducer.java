package app.checkout3;

/**
 * The review screen's domain-state reducer. Koin binds one per view model (ReviewOrderModule,
 * through ReviewOrderEventFactory) and ReviewOrderViewModel holds it. Its only step, folding each new
 * CheckoutState into the previous one so the user and the viewable order survive states that lack
 * them, was inlined by R8 into app.ixletra.checkout.DomainStateMerger, which is the scan accumulator
 * that does that work; no caller reads a member of this class.
 */
public final class DomainStateReducer {
}
