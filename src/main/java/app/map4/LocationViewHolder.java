/*
 * Holds the views of one location row plus the callback that sends map events upward. The
 * constructor sets none of the view fields, so the code that binds the row must fill them before
 * they are used.
 */
package app.map4;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import app.map3.MapEvent;

import com.meldelia.levelup.ui.view.OpenHoursView;

public final class LocationViewHolder {
    public TextView name;
    public TextView address1;
    public TextView address2;
    public TextView address3;
    public TextView distance;
    public TextView phoneView;
    public TextView statusText;
    public OpenHoursView openHoursView;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public CheckedTextView favoriteCheckBox;
    public TextView ixleTraText;
    public final View itemView;
    public final kotlin.jvm.functions.Function1<MapEvent, kotlin.Unit> eventSender;

    public LocationViewHolder(View view, kotlin.jvm.functions.Function1<? super MapEvent, kotlin.Unit> function1) {
        itemView = view;
        // The unchecked cast only narrows the wildcard function type; the same callback object is
        // stored.
        eventSender = (kotlin.jvm.functions.Function1<MapEvent, kotlin.Unit>) function1;
    }
}
