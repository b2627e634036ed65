/*
 * Reads every row of an event query cursor into StoredEvent objects appended to a list supplied by
 * the caller, rebuilding each event record and its payload. The payload comes from the row itself
 * when column 7 is non-zero, and otherwise from a second query on event_payloads, ordered by
 * sequence_num, read through PayloadBytesReader. The function returns null; its result is the
 * list, which it fills in place and shares with the caller.
 */
package app.levelup;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

public final class EventCursorCollector implements EventStore.CursorFunction {
    public final EventStore database;
    public final List events;
    public final eventmodel.EventContext payloadStore;

    public EventCursorCollector(EventStore database, List events, eventmodel.EventContext payloadStore) {
        this.database = database;
        this.events = events;
        this.payloadStore = payloadStore;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore database2 = this.database;
        List events2 = this.events;
        eventmodel.EventContext context = this.payloadStore;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(database2);
        // Columns are read by position: 0 id, 1 name, 2 event millis, 3 uptime millis, 4 encoding
        // name, 5 inline bytes, 6 optional code, 7 inline flag.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inlinePayload = cursor.getInt(7) != 0;
            eventmodel.EventRecord.Builder builder = eventmodel.EventRecord.builder();
            builder.setName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inlinePayload) {
                String encodingName = cursor.getString(4);
                // A null encoding name falls back to EventStore.DEFAULT_ENCODING, both here and
                // for chunked payloads.
                eventmodel.Payload payload = new eventmodel.Payload(
                        encodingName == null ? EventStore.DEFAULT_ENCODING : new encoding.PayloadEncoding(encodingName),
                        cursor.getBlob(5));
                ((eventmodel.EventRecordImpl.Builder) builder).payload = payload;
            } else {
                // The payload is stored in chunks in a separate table.
                String encodingName = cursor.getString(4);
                eventmodel.Payload payload = new eventmodel.Payload(
                        encodingName == null ? EventStore.DEFAULT_ENCODING : new encoding.PayloadEncoding(encodingName),
                        (byte[]) EventStore.withCursor(database2.getDatabase().query("event_payloads", new String[]{"bytes"},
                                "event_id = ?", new String[]{String.valueOf(id)}, (String) null, (String) null,
                                "sequence_num"), eventmodel.PayloadBytesReader.INSTANCE));
                ((eventmodel.EventRecordImpl.Builder) builder).payload = payload;
            }
            // A null code column leaves the builder's code unset instead of storing 0.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((eventmodel.EventRecordImpl.Builder) builder).code = code;
            }
            eventmodel.EventRecord record = builder.build();
            events2.add(new StoredEvent(id, context, record));
        }
        return null;
    }
}
