package database;

import androidx.annotation.NonNull;

import com.squareup.sqldelight.Transacter;

import kotlin.Unit;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

/**
 * The interface between the driver and a DB.
 */
public interface Database extends Closeable {

    /**
     * Receives open, create and upgrade notices. onUpgrade is given the database together with
     * version and newVersion.
     */
    interface DatabaseCallback {
        void onOpen();
        void onCreate(@NonNull Database database);
        void onUpgrade(@NonNull Database database, int version, int newVersion);
    }

    /**
     * Executes the raw sql [sql], binding its parameters with [binders].
     */
    void execute(Integer identifier, @NonNull String sql, Function1 binders);

    /**
     * Executes the raw sql [sql] and provides a DataCursor to collect the output.
     */
    DataCursor prepareStatement(Integer identifier,
                                @NonNull String sql,
                                int numColumns,
                                @NonNull Function1<? super StatementBinder, Unit> binders);

    /**
     * Starts a new transaction. currentTransaction returns the one already in progress.
     */
    Transacter.Transaction beginTransaction();

    Transacter.Transaction currentTransaction();
}
