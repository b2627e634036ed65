/*
 * Keeps the rewards hub's view state in a view model as observable live data.
 */
package rewardshub;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RewardsHubStateHolder extends ViewModel {
    /**
     * Holds no value until a state is set or posted.
     */
    public final MutableLiveData<RewardsHubViewState> states = new MutableLiveData<>();
}
