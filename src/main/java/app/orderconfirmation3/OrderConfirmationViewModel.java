/*
 * Holds two LiveData values, the bottom sheet view state and a count. Both start empty until
 * something sets them.
 */
package app.orderconfirmation3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OrderConfirmationViewModel extends ViewModel {

    public final MutableLiveData<OrderConfirmationBottomSheetViewState> viewState = new MutableLiveData<>();

    public final MutableLiveData<Integer> count = new MutableLiveData<>();
}
