/*
 * Holds LiveData shared through the activity store. ActivityFragmentNavigation sets dismissEvent
 * to Unit after every back-stack pop.
 */
package ui.deliveryaddress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

public final class DeliveryAddressViewModel extends ViewModel {

    public final MutableLiveData<Unit> dismissEvent = new MutableLiveData<>();

    public final MutableLiveData<String> backStackTag = new MutableLiveData<>();

}
