/*
 * Callback for a step picker: one call when it is dismissed, and another call carrying the chosen
 * step.
 */
package app.ordering;

public interface OrderingStepListener {
    void onDismissed();

    void onStepSelected(int step);
}
