package app.dialog.listeners;

/**
 * Receives the outcome of a picker dialog.
 */
public interface PickerCallback {

    /**
     * Called with the selected values.
     *
     * @param hour   The first selected value.
     * @param minute The second selected value.
     */
    void onSelected(final int hour, final int minute);

    /**
     * Called when the picker is cancelled.
     */
    void onCancel();
}
