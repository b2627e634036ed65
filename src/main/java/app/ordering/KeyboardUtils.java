/*
 * Soft-keyboard helpers: showing the keyboard with one delayed retry, hiding it, and tying an
 * action to the IME go, next and done actions and to a released Enter key.
 */
package app.ordering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


import java.lang.ref.WeakReference;

public final class KeyboardUtils {
    public static final void showKeyboard(View view) {
        // The default retry delay is 100 ms.
        showKeyboardDelayed(view, 100);
    }

    public static final void showKeyboardDelayed(View view, long delayMillis) {
        // If the view cannot take focus, nothing is shown and no retry is scheduled.
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            // Only a failed first attempt schedules a single retry on the main looper. The weak
            // reference lets the view be collected before the retry fires, in which case the retry
            // does nothing.
            if (!inputMethodManager.showSoftInput(view, 1)) {
                // Retry later if the keyboard could not be shown right away.
                final WeakReference<View> reference = new WeakReference<>(view); new Handler(Looper.getMainLooper()).postDelayed(() -> { final View retryView = reference.get(); if (retryView != null) { inputMethodManager.showSoftInput(retryView, InputMethodManager.SHOW_IMPLICIT); } }, delayMillis);
            }
        }
    }

    public static final void hideKeyboard(View view) {
        Context context = view.getContext();
        // The keyboard is hidden using the window token of the given view.
        if (context != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void setImeDoneAction(EditText editText, Runnable runnable) {
        // The editor-action listener fires for IME go, next and done on this EditText, returning
        // true to consume them, while EnterKeyListener covers the hardware Enter key; both run the
        // same runnable.
        editText.setOnEditorActionListener((view, actionId, event) -> { if (editText.getId() == view.getId() && (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)) { runnable.run(); return true; } return false; });
        editText.setOnKeyListener(new EnterKeyListener(editText, runnable));
    }
}
