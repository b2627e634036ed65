/*
 * Turns the first row of a cursor into a Range running from that row's first column to the
 * captured event id.
 */
package app.levelup;

import android.database.Cursor;

public final class EventIdMapper implements EventStore.CursorFunction {
    public final long eventId;

    public EventIdMapper(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Object apply(Object obj) {
        long eventId = this.eventId;
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new metrics.Range(cursor.getLong(0), eventId);
    }
}
