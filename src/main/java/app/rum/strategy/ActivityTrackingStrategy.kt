package app.rum.strategy

/**
 * Marks a class as a strategy that tracks user actions by following activity lifecycle events.
 */
internal interface ActivityTrackingStrategy
