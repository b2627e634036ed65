package favorites.orders;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Holds the result code and the navigation events of the favorite orders screen.
 */
public final class FavoriteOrdersNavigationViewModel extends ViewModel {

    /**
     * Both holders are final fields, so every observer of this ViewModel shares the same two
     * instances.
     */
    @NonNull
    public final MutableLiveData<Integer> resultCode = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Unit> navigationEvents = new MutableLiveData<>();
}
