/*
 * Shows tip amounts in a spinner and keeps the spinner selection tied to an amount. getTipAmounts
 * fetches the amounts from PickupTimeProvider on every call. The same array feeds
 * TipAmountAdapter, so a spinner position is an index into it. Selecting an item maps its position
 * to an amount, and selectTip maps the amount back to a position with a binary search, which needs
 * the array sorted ascending.
 */
package com.meldelia.levelup.ui.fragment.tip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Arrays;

import app.pickup.PickupTimeProvider;
import views.ViewUtils;

/**
 * Base class for a fragment where a user can pick a tip amount from a spinner.
 *
 * @see AbstractTipSelectorFragment
 */
public abstract class AbstractSpinnerTipSelectorFragment extends AbstractGenericTipSelectorFragment
        implements AdapterView.OnItemSelectedListener {

    /**
     * The tip amounts adapter for the tip spinner.
     */
    public static final class TipAmountAdapter extends BaseAdapter {

        /**
         * Held as passed, not copied; getCount and getItem read it, so item position equals array
         * index.
         */
        @NonNull
        public final int[] mAmounts;

        /**
         * @param amounts the array of amounts
         */
        public TipAmountAdapter(@NonNull final int[] amounts) {
            mAmounts = amounts;
        }

        @Override
        @NonNull
        public final View getDropDownView(final int position, @Nullable final View convertView,
                @NonNull final ViewGroup parent) {
            final View v;
            String label;

            if (null == convertView) {
                // Minimum height is set only when a row is first inflated, since a recycled
                // convertView keeps it.
                v = View.inflate(parent.getContext(), android.R.layout.simple_spinner_dropdown_item,
                        null);
                v.setMinimumHeight((int) parent.getResources().getDimension(
                        R.dimen.levelup_spinner_item_min_height));
            } else {
                v = convertView;
            }

            // Open dropdown rows use the entry format, while getView uses the title format for the
            // closed spinner.
            label = v.getResources().getString(R.string.levelup_tip_entry_format, mAmounts[position]);

            ((TextView) v.findViewById(android.R.id.text1)).setText(label);

            return v;
        }

        @Override
        @Nullable
        public final Object getItem(final int position) {
            // Autoboxed to Integer, which getView passes as the title format argument.
            return mAmounts[position];
        }

        @Override
        public final long getItemId(final int position) {
            // Ids are positions, so they stay stable only while the array's order does.
            return position;
        }

        @Override
        @NonNull
        public final View getView(final int position, @Nullable final View convertView,
                @NonNull final ViewGroup parent) {
            final View v;

            if (null == convertView) {
                v = View.inflate(parent.getContext(), android.R.layout.simple_spinner_item, null);
            } else {
                v = convertView;
            }

            ((TextView) v.findViewById(android.R.id.text1))
                    .setText(v.getResources().getString(R.string.levelup_tip_title_format, getItem(
                            position)));

            return v;

        }

        @Override
        public final int getCount() {
            return mAmounts.length;
        }

    }

    /**
     * {@inheritDoc} We override this method to make it <code>final</code>, since this is the
     * spinner-specific {@link AbstractSpinnerTipSelectorFragment}.
     */
    @Override
    @NonNull
    public final View onCreateView(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view;

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.levelup_fragment_tip_selector, container,
                false);

        return view;
    }

    /**
     * Set the tip based on a tip value.
     *
     * @param tipValue the tip value, in cents.
     */
    @Override
    public final void selectTip(final int tipValue) {
        ((Spinner) ViewUtils.findView(getView(), R.id.levelup_spinner)).setSelection(Arrays.binarySearch(
                getTipAmounts(), tipValue));
    }

    /**
     * Fetched fresh each call, so adapter and lookups agree only if the provider returns the same
     * sorted array each time.
     */
    public final int[] getTipAmounts() {
        return PickupTimeProvider.fetchPickupTimes(requireContext());
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // Position becomes an amount, and selectTip searches that amount back to the same
        // position.
        selectTip(getTipAmounts()[position]);
    }

    @Override
    public final void onNothingSelected(final AdapterView<?> parent) {
        // With no item selected, the code falls back to a tip of zero.
        selectTip(0);
    }

    /**
     * {@inheritDoc} Overridden to set the tip spinner.
     */
    @Override
    @CallSuper
    public final void onViewCreated(@NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Spinner tipsSpinner = view.findViewById(R.id.levelup_spinner);
        // The adapter keeps this array; later lookups use separate fetches.
        tipsSpinner.setAdapter(new TipAmountAdapter(getTipAmounts()));
        // Starts at the zero tip: for amounts {0, 100, 200}, binarySearch finds 0 at position 0.
        tipsSpinner.setSelection(Arrays.binarySearch(getTipAmounts(), 0));
        // The listener is added after the initial selection, which is made without it attached.
        tipsSpinner.setOnItemSelectedListener(this);
    }
}
