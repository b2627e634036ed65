package app.revieworder;

/**
 * The review order screen's fixed settings: which optional parts of the form are on and how the
 * default tip is chosen. They are read, together with the stored configuration, into a
 * {@link ReviewOrderConfiguration}.
 */
public final class DefaultSettings {
    public final boolean phoneNumberFieldEnabled;
    /** The error the screen was opened with, or null. */
    public final String intentError;
    public final boolean readyTimePickerEnabled;
    public final boolean refreshOnReadyDateChange;
    public final boolean tipChangeRefreshEnabled;
    /** When set, the default tip is a percent; otherwise a monetary amount. */
    public final boolean usePercentTip;
    /** The monetary default tip in cents, used while tipChangeRefreshEnabled is set. */
    public final long defaultCustomTip;
    public final boolean multipleCardsEnabled;

    public DefaultSettings(boolean phoneNumberFieldEnabled, String intentError, boolean readyTimePickerEnabled,
            boolean refreshOnReadyDateChange, boolean tipChangeRefreshEnabled, boolean usePercentTip,
            long defaultCustomTip, boolean multipleCardsEnabled) {
        this.phoneNumberFieldEnabled = phoneNumberFieldEnabled;
        this.intentError = intentError;
        this.readyTimePickerEnabled = readyTimePickerEnabled;
        this.refreshOnReadyDateChange = refreshOnReadyDateChange;
        this.tipChangeRefreshEnabled = tipChangeRefreshEnabled;
        this.usePercentTip = usePercentTip;
        this.defaultCustomTip = defaultCustomTip;
        this.multipleCardsEnabled = multipleCardsEnabled;
    }
}
