package app.analytics;

/**
 * The analytics payload of a table row, kept with the row and compared with it.
 */
public interface AnalyticsInfo extends Result {
}
