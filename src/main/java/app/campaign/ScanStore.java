/*
 * Describes the scan store: clear() empties it, get() returns a SQLDelight Query of ScanEntity
 * rows, and recordScan writes one id/value pair.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface ScanStore extends Transacter {
    void clear();

    Query<ScanEntity> get();

    void recordScan(Long id, String value);
    
}
