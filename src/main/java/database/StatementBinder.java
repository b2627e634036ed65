package database;

/**
 * Binds values to the parameters of a sql statement.
 */
public interface StatementBinder {
    /**
     * Each method binds one value to the statement parameter at index.
     */
    void bindString(int index, String string);
    void bindLong(int index, Long _long);
    void bindDouble(int index, Double _double);
    void bindBlob(int index, byte[] blob);
}
