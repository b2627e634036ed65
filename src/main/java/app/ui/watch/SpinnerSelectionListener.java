/*
 * Adapts a spinner's selection listener to a Kotlin callback that receives the selected position,
 * dropping the first selection it is told about.
 */
package app.ui.watch;

import android.view.View;
import android.widget.AdapterView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Forwards item selections to a callback, ignoring the first selection callback. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Starts false; the first onItemSelected only sets it to true, and every later call forwards
     * the position.
     */
    public boolean skipInitial;
    public final Function1<Integer, Unit> onSelected;

    public SpinnerSelectionListener(Function1<? super Integer, Unit> onSelected) {
        this.onSelected = (Function1<Integer, Unit>) onSelected;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (!this.skipInitial) {
            this.skipInitial = true;
        } else {
            this.onSelected.invoke(position);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
