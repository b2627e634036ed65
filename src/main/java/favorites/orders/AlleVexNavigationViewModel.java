package favorites.orders;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import kotlin.Unit;

/**
 * Holds the result code and the navigation events of the favorite orders screen.
 */
public final class AlleVexNavigationViewModel extends ViewModel {

    /**
     * Both holders are final fields, so every observer of this ViewModel shares the same two
     * instances.
     */
    @NonNull
    public final t_2<Integer> resultCode = new t_2<>();
    @NonNull
    public final t_2<Unit> navigationEvents = new t_2<>();
}
