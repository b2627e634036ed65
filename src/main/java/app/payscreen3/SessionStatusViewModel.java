/*
 * Holds one Unit LiveData, created with no value, for observers to share.
 */
package app.payscreen3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class SessionStatusViewModel extends ViewModel {
    public final MutableLiveData<Unit> status = new MutableLiveData<>();
}
