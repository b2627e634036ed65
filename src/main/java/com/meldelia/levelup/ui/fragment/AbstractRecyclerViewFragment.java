package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BundleViewModel;

import com.kurejuicebar.kurejuicebar.android.app.R;

import menu.BundleKeys;

import views.ViewUtils;

import java.util.ArrayList;

/**
 * Abstract base class that infrastructure fragments should extend for creating {@link Fragment}s
 * based on {@link RecyclerView}. This class handles the task of instantiating {@link
 * RecyclerView.Adapter} and {@link RecyclerView.LayoutManager} using the "create" methods to
 * populate the RecyclerView and initialize a {@link TextView} for displaying a title. Use the
 * {@link AbstractRecyclerViewFragment#itemsKey} and {@link AbstractRecyclerViewFragment#titleKey}
 * to access these properties {@link AbstractRecyclerViewFragment#items} and {@link
 * AbstractRecyclerViewFragment#title}.
 *
 * @param <T> the parcelable type of the items contained in the RecyclerView.
 */
public abstract class AbstractRecyclerViewFragment<T extends Parcelable> extends Fragment {
    /**
     * Argument key for items, typically passed as {@link Parcelable} {@link ArrayList}.
     */
    public static final String itemsKey =
            BundleKeys.key(AbstractRecyclerViewFragment.class, "items");

    /**
     * Argument key for the title, typically passed as {@link String}.
     */
    public static final String titleKey =
            BundleKeys.key(AbstractRecyclerViewFragment.class, "title");

    /**
     * The items to show in {@link #createAdapter()}.
     */
    public ArrayList<T> items;

    /**
     * The title to use in {@link #onViewCreated(View, Bundle)}.
     */
    public String title;

    /**
     * Sets up the RecyclerView with the created adapter and layout manager and shows {@link #title}
     * if it is not empty.
     */
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Needs the recycler view and title view from levelup_fragment_recycler_view, which this
        // class inflates.
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView =
                ViewUtils.findView(view, R.id.levelup_recycler_view);

        // createAdapter runs after onCreate has filled items, so subclasses can build the adapter
        // from items.
        recyclerView.setAdapter(createAdapter());
        // Fixed size tells the RecyclerView that changes to the adapter's content do not change
        // the view's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(createLayoutManager());

        final TextView titleView = ViewUtils.findView(view, R.id.levelup_recycler_view_title);

        titleView.setText(title);

        // A null title and an empty title both hide the title view.
        final boolean noTitle = TextUtils.isEmpty(title);
        final int titleVisibility = noTitle ? View.GONE : View.VISIBLE;
        titleView.setVisibility(titleVisibility);
    }

    /**
     * Reads items and title from the arguments. The arguments must be set, because getArguments()
     * is dereferenced below.
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();

        // After a save, the arguments Bundle was emptied and its contents kept in the view model.
        // Merging them back restores items and title; a new view model falls back on saved state.
        if (null != arguments) {
            // restore the arguments kept in the view model
            final BundleViewModel viewModel =
                    new ViewModelProvider(this).get(BundleViewModel.class);
            if (viewModel.args.isEmpty() && null != savedInstanceState) {
                arguments.putParcelableArrayList(
                        itemsKey, savedInstanceState.getParcelableArrayList(itemsKey));
                arguments.putString(titleKey, savedInstanceState.getString(titleKey));
            }
            arguments.putAll(viewModel.args);
        }

        items = getArguments().getParcelableArrayList(itemsKey);
        title = getArguments().getString(titleKey);
    }

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_recycler_view, container, false);
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        final Bundle arguments = getArguments();

        // The arguments move into the view model and are then cleared; items and title are also
        // kept in the saved state. onCreate merges them back.
        outState.putParcelableArrayList(itemsKey, items);
        outState.putString(titleKey, title);
        if (null != arguments) {
            // move the arguments into the view model and clear them from the fragment
            final BundleViewModel viewModel =
                    new ViewModelProvider(this).get(BundleViewModel.class);
            viewModel.args.putAll(arguments);
            arguments.clear();
        }
    }

    /**
     * Subclasses will create the layout manager for the recyclerview here.
     *
     * @return the layout manager to place on the recyclerview.
     */
    @NonNull
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * Subclasses will create the recyclerview's adapter here.
     *
     * @return an {@link RecyclerView.Adapter} based on the type of data being presented.
     */
    @NonNull
    public abstract RecyclerView.Adapter createAdapter();
}
