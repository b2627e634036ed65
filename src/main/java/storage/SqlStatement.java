/*
 * A statement with row fetching, reset, and bind methods that return a SqlStatement.
 */
package storage;

public interface SqlStatement {
	Row fetchRow();
	
	void reset();
	
	SqlStatement bindText(String variable,String value);
	
	SqlStatement bindNumber(Number number);
}
