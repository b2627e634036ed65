/*
 * Turns a serializable value into Java-serialization bytes for a BLOB column and back; both
 * directions wrap stream failures, including an unknown stored class, in IllegalStateException.
 */
package app.database.di;

import com.squareup.sqldelight.ColumnAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a serializable value (a list, a map, payment metadata) in a BLOB column as the bytes of
 * Java serialization.
 */
public final class SerializedColumnAdapter<T> implements ColumnAdapter<T, byte[]> {

    @Override
    @SuppressWarnings("unchecked")
    public T decode(byte[] databaseValue) {
        try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(databaseValue))) {
            // The cast is unchecked under erasure, so a stored object of another type fails later,
            // where the value is used as T.
            return (T) input.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read the stored column value", e);
        }
    }

    @Override
    public byte[] encode(T value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(value);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot store the column value", e);
        }
        // Read after the try block closes the object stream, which flushes its buffered bytes into
        // the array.
        return bytes.toByteArray();
    }
}
