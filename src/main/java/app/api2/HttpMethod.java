package app.api2;

/**
 * HTTP request methods.
 */
public enum HttpMethod {
	/**
	 * Only these four verbs are modelled.
	 */
	GET, POST, PUT, DELETE
}
