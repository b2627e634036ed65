/*
 * A closeable store that reads and writes Rows; a batch collects rows, then start returns a
 * SqlStatement.
 */
package storage;

import java.io.Closeable;

public interface Store extends Closeable {
	public Batch batch();

	public Row read(Object encoded);
	
	public void write(Row row, Object object);

	public static interface Batch {
		public Batch add(Row row);
		public SqlStatement start();
	}
}
