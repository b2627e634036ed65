package reducer;

import app.navigation11.NavigationEvent;

import checkout2.PollState;

import mapping.NavEventMapper;

/**
 * The order processing screen's navigation for the poll states the view model routes here
 * (CheckoutViewModel.NAVIGATION_STATES): a successful poll opens the completed order, and the
 * idle state (nothing left to process) leaves the screen.
 */
public final class NavigationEventReducer implements NavEventMapper<PollState, NavigationEvent> {

    @Override
    public NavigationEvent mapToEvent(PollState state) {
        if (state instanceof PollState.PollSuccess) {
            return new NavigationEvent.NavigateToCompletedOrder(((PollState.PollSuccess) state).order);
        }
        if (state instanceof PollState.IdleState) {
            return NavigationEvent.NavigateUp.instance;
        }
        throw new IllegalArgumentException("Not a navigation state: " + state);
    }
}
