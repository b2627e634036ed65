package database;

import java.io.Closeable;

/**
 * Represents a cursor of the rows returned from a query of a {@link Database}.
 */
public interface DataCursor extends Closeable  {

    /**
     * Moves to the next row and returns whether there is one.
     */
    boolean next();

    /**
     * Reads the string at [index].
     */
    String readString(int index);

    /**
     * Reads the long at [index].
     */
    Long readLong(int index);

    /**
     * Reads the double at [index].
     */
    Double readDouble(int index);

    /**
     * Reads the blob at [index].
     */
    byte[] readBlob(int index);
}
