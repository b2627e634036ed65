/*
 * Produces the dialog effect telling the user that location services are turned off. It accepts
 * only a domain state whose locationServicesDisabled flag is set and throws IllegalStateException,
 * with the state in the message, for any other.
 */
package locationmap;

import app.effect.Effect;
import app.effect.UiEvent;

import checkout.locations.MapDomainState;

import com.kurejuicebar.kurejuicebar.android.app.R;

import mapping.NavEventMapper;

import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class LocationServicesOffMapper implements NavEventMapper {

    @Override
    public final Object mapToEvent(Object state) {
        MapDomainState domainState = (MapDomainState) state;
        Intrinsics.checkNotNullParameter(domainState, "domainState");

        // Callers must invoke this only when location services are off; any other state is treated
        // as a programming error.
        if (!domainState.locationServicesDisabled) {
            throw new IllegalStateException(("Invalid domain state " + domainState).toString());
        }

        // The arguments are title, body, the constructive button label paired with UiEvent.Done as
        // its event, and the generic cancel label; none of the texts take format arguments.
        return new Effect.LocationServicesDialog(
                TextResource.Companion.fromResource(R.string.levelup_location_services_turned_off_title, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_location_services_turned_off_body, new Object[0]),
                TextResource.Companion.fromResource(R.string.levelup_location_services_turned_off_constructive_button, new Object[0]),
                UiEvent.Done.INSTANCE,
                TextResource.Companion.fromResource(R.string.levelup_generic_cancel, new Object[0]));
    }

}
