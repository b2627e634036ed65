/*
 * Value holding two picker positions, a day index and a time index, compared and hashed field by
 * field.
 */
package readytime;



public final class ReadyTimePickerViewEvent {

    /** The selected day. */
    public final int dayPosition;

    /** The selected time of the day. */
    public final int timePosition;

    /**
     * Neither position is range-checked; both are stored as given.
     */
    public ReadyTimePickerViewEvent(int dayPosition, int timePosition) {
        this.dayPosition = dayPosition;
        this.timePosition = timePosition;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReadyTimePickerViewEvent(dayPosition=");
        builder.append(this.dayPosition);
        builder.append(", timePosition=");
        return builder.append(this.timePosition).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyTimePickerViewEvent)) {
            return false;
        }
        ReadyTimePickerViewEvent readyTimePickerViewEvent = (ReadyTimePickerViewEvent) obj;
        return this.dayPosition == readyTimePickerViewEvent.dayPosition && this.timePosition == readyTimePickerViewEvent.timePosition;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so day 2 and time 5 hash to 5 + 2 * 31 = 67.
        // The + 0 leaves the sum unchanged.
        return Integer.hashCode(this.timePosition) + ((Integer.hashCode(this.dayPosition) + 0) * 31);
    }
}
