/*
 * A pair of strings, a key and a value, used by Store.
 */
package storage;

public interface Row {
	
	String getKey();
	String getValue();
	
}
