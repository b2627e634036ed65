package app.qr;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * The look of a snackbar: the theme attribute whose style supplies the action and body text
 * appearances, the background colour and the body's line limit.
 */
public abstract class AppConfiguration {
    /** The theme attribute naming the snackbar style; its values fill the LevelUpSnackbar attributes. */
    public final int defStyleAttr;

    protected AppConfiguration(int defStyleAttr) {
        this.defStyleAttr = defStyleAttr;
    }

    protected AppConfiguration() {
        this(R.attr.snackbarStyle);
    }
}
