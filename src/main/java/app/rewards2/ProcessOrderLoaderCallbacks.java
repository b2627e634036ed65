/*
 * Creates the presenter for the order-processing activity and hands it to that activity.
 * onCreateLoader reads the launch source and phone number from the activity's intent and resolves
 * the order status use case and ordering settings from the dependency lookup. It then builds the
 * presenter over a repository holder and wraps it in a ValueLoader. onLoadFinished assigns the
 * delivered value instead, but only while started is false.
 */
package app.rewards2;

import android.content.Context;
import android.os.Bundle;

import app.flow.ProcessingOrderFlow;

import app.config.OrderingSettings;

import app.loader.ValueLoader;

import app.orderstatus.OrderStatusUseCase;

import app.zalvevel.IxleTraRepository;

import com.meldelia.levelup.ui.activity.ProcessOrderActivity;
import com.meldelia.levelup.ui.activity.ProcessOrderLoader;

import app.checkout2.RepositoryHolder;
import app.levelup.helpers.AppHelpers;

import evdafen.IxleTraPresenter;

/**
 * Both callbacks cast this to ProcessOrderLoader, so subclasses must be that type. T must be the
 * IxleTraPresenter built in c, or the cast in a fails.
 */
public abstract class ProcessOrderLoaderCallbacks<T> implements androidx.loader.app.LoaderManager.LoaderCallbacks<T> {
    public final Context context;
    /**
     * Example: onCreateLoader sets this, so the onLoadFinished that follows returns at once; after
     * onLoaderReset clears it, the next onLoadFinished assigns the delivered presenter.
     */
    public boolean started;

    public ProcessOrderLoaderCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public final void onLoadFinished(androidx.loader.content.Loader<T> loader, T t) {
        if (this.started) {
            return;
        }
        this.started = true;
        ProcessOrderLoader processOrderLoader = (ProcessOrderLoader) this;
        processOrderLoader.activity.presenter = (IxleTraPresenter) t;
    }

    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, Bundle bundle) {
        ProcessOrderLoader processOrderLoader = (ProcessOrderLoader) this;
        ProcessOrderActivity activity = processOrderLoader.activity;
        int loaderId = ProcessOrderActivity.LOADER_ID;
        IxleTraRepository repository = new IxleTraRepository(activity);
        OrderStatusUseCase orderStatusUseCase = (OrderStatusUseCase) AppHelpers.resolveKoinDependency(OrderStatusUseCase.class, null, null);
        RepositoryHolder addressSheetViewState = new RepositoryHolder(repository);
        // Also stores the launch source on the activity, and the presenter receives that same
        // stored value.
        activity.processOrderComponent = (ProcessingOrderFlow.Source) activity.getIntent().getSerializableExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA);
        String phoneNumber = activity.getIntent().getStringExtra(ProcessOrderActivity.PHONE_NUMBER_EXTRA);
        // Curbside support is read from the ordering settings each time a loader is created.
        boolean curbsidePickupEnabled = ((OrderingSettings) AppHelpers.resolveKoinDependency(OrderingSettings.class, null, null)).isCurbsidePickupEnabled();
        IxleTraPresenter ixleTraPresenter = new IxleTraPresenter(addressSheetViewState, phoneNumber, activity.processOrderComponent, orderStatusUseCase, curbsidePickupEnabled);
        ValueLoader loader = new ValueLoader<>(this.context, ixleTraPresenter);
        // The presenter is handed to the activity only once until the loader is reset.
        if (!this.started) {
            this.started = true;
            processOrderLoader.activity.presenter = ixleTraPresenter;
        }
        return loader;
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader<T> loader) {
        this.started = false;
    }
}
