package app.ordering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.dispatch2.DeferredAction;
import ui.tip.TipEditorActionListener;

import java.lang.ref.WeakReference;

public final class KeyboardUtils {
    public static final void showKeyboard(View view) {
        showKeyboardDelayed(view, 100);
    }

    /**
     * Does nothing if the view cannot take focus. If the keyboard is not shown at once, one retry
     * is posted on the main thread after delayMillis. That retry holds the view only weakly.
     */
    public static final void showKeyboardDelayed(View view, long delayMillis) {
        if (view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (!inputMethodManager.showSoftInput(view, 1)) {
                // Retry later if the keyboard could not be shown right away.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(new WeakReference<>(view), inputMethodManager, 3), delayMillis);
            }
        }
    }

    public static final void hideKeyboard(View view) {
        Context context = view.getContext();
        if (context != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Both the IME action and a hardware Enter key call the same runnable.
     */
    public static final void setImeDoneAction(EditText editText, Runnable runnable) {
        editText.setOnEditorActionListener(new TipEditorActionListener(editText, runnable));
        editText.setOnKeyListener(new EnterKeyListener(editText, runnable));
    }
}
