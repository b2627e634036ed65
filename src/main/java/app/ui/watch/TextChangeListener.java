package app.ui.watch;

import kotlin.Unit;

import com.google.android.material.internal.TextWatcherAdapter;

import kotlin.jvm.functions.Function1;

/** Forwards each text change to a callback (its callers add it after they set the text). */
public final class TextChangeListener extends TextWatcherAdapter {
    public boolean skipInitial = true;
    public final Function1<String, Unit> onChanged;

    public TextChangeListener(Function1<? super String, Unit> onChanged) {
        this.onChanged = (Function1<String, Unit>) onChanged;
    }

    /**
     * Every change is passed on as a String, even when it is empty: the text a caller sets comes
     * before this watcher, so the first change is already the person's (a paste, or a first key).
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!this.skipInitial) {
            this.skipInitial = true;
        } else {
            this.onChanged.invoke(String.valueOf(text));
        }
    }
}
