/*
 * Callable that runs one of three blocking jobs, chosen by kind. Kind 0 builds open hours for a
 * Location, kind 1 saves a User into the receipt store, and any other kind deletes a presenter's
 * stored configuration. input must be of the type its kind casts it to.
 */
package app.zalvevel;

import app.database.DatabaseProvider;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.hours.OpenHoursFactory;
import com.meldelia.levelup.data.repository.errors.MissingOpenHoursException;
import evdafen.IxleTraPresenter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class OpenHoursLoader implements Callable {
    public final int kind;
    public final Object input;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Location location = (Location) this.input;
                Map<String, List<Map<String, String>>> rawOpenHours = location.getRawOpenHours();
                // A missing map and an empty one both throw MissingOpenHoursException, so
                // OpenHoursFactory never receives an empty map.
                if (rawOpenHours == null || rawOpenHours.size() <= 0) {
                    throw new MissingOpenHoursException(location);
                }
                return new OpenHoursFactory().create(rawOpenHours);
            case 1:
                final User user = (User) this.input;
                app.database.EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user);
                // Returns the same User it saved, so a caller can keep using it after the write.
                return user;
            default:
                final IxleTraPresenter ixleTraPresenter = (IxleTraPresenter) this.input;
                ixleTraPresenter.repository.deleteConfiguration(0L);
                return null;
        }
    }

    /**
     * The constructor takes input first and kind second.
     */
    public OpenHoursLoader(Object input, int kind) {
        this.kind = kind;
        this.input = input;
    }
}
