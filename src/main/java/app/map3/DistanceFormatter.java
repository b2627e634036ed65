/*
 * Contract for turning a float distance into display text.
 */
package app.map3;

public interface DistanceFormatter {
    String format(float f);
}
