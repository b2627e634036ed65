package app.ui.watch;

import android.view.View;
import android.widget.AdapterView;

import j00.k_2;

import u00.l_2;

/** Forwards item selections to a callback, ignoring the first selection callback. */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public boolean skipInitial;
    public final l_2<Integer, k_2> onSelected;

    public SpinnerSelectionListener(l_2<? super Integer, k_2> onSelected) {
        this.onSelected = (l_2<Integer, k_2>) onSelected;
    }

    /**
     * The first callback only sets skipInitial, and later selections pass their position on.
     * Nothing here clears the flag, so only one callback is dropped.
     */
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
