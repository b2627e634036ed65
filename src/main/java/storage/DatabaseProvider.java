/*
 * Hands out a SqlStatement through its single connect method.
 */
package storage;

public interface DatabaseProvider {
	public SqlStatement connect();
}
