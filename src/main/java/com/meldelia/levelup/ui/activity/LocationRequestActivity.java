/*
 * Base for activities that load a request through a loader and repeat work when a device location
 * becomes available. From onResumeFragments until onPause it observes location status; each
 * Success stores the location in lastLocation and runs the subclass's retry runnable, if any. The
 * nested loader callbacks build a RequestLoader around the subclass's API client and hand each
 * non-null result to onRequestLoaded. Subscriptions live in one CompositeDisposable that is
 * cleared on pause and disposed on destroy.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.net.AbstractRequest;

import app.checkout2.LocationStatusProvider.LocationStatus;
import app.checkout2.LocationStatusProvider;
import app.levelup.helpers.AppHelpers;
import app.levelup.request.PagedRequestBase;
import app.loader.RequestLoader;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationStatusSource;
import app.zalvevel.PermissionChecker;
import app.ordering.RequestCodes;
import io.reactivex.disposables.CompositeDisposable;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import com.google.android.gms.location.FusedLocationProviderClient;

public abstract class LocationRequestActivity extends NavigationBaseActivity {

	public static final int REQUEST_CODE = RequestCodes.nextRequestCode();

	/**
	 * Null until the first Success status; each later Success replaces it.
	 */
	@Nullable
	public Location lastLocation;

	public final CompositeDisposable disposables = new
			CompositeDisposable();

	public final RequestLoaderCallbacks requestLoaderCallbacks =
			new RequestLoaderCallbacks();

	/**
	 * Unlike clear, dispose leaves the container unusable, because anything added afterwards is
	 * disposed at once, so it only happens on destroy.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		this.disposables.dispose();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// clear drops the location subscription but keeps the container open for the new one made
		// when fragments resume again.
		this.disposables.clear();
	}

	@Override
	public final void onResumeFragments() {
		super.onResumeFragments();
		LocationStatusSource statusSource = (LocationStatusSource) AppHelpers
				.resolveKoinDependencyByClass(LocationStatusSource.class);
		CompositeDisposable disposables = this.disposables;
		Context applicationContext = getApplicationContext();
		PermissionChecker permissionChecker = new PermissionChecker(applicationContext);
		FusedLocationProviderClient locationClient = new FusedLocationProviderClient(applicationContext);
		GeoLocationRepository locationRepository =
				new GeoLocationRepository(permissionChecker, locationClient);
		// Non-success events are ignored; lastLocation is set before the retry runs, so the retry
		// can read the new location.
		disposables.add(new LocationStatusProvider(statusSource, locationRepository)
				.observeStatus().subscribe(event -> { if (event instanceof LocationStatus.Success) { lastLocation = ((LocationStatus.Success) event).location; Runnable retry = getRetryRunnable(); if (retry != null) { retry.run(); } } }));
	}

	/**
	 * Called from onCreateLoader with the application context each time a loader is created.
	 */
	public abstract PagedRequestBase createApiClient(
			@NonNull Context context);

	/**
	 * Called only with a non-null loaded request.
	 */
	public abstract void onRequestLoaded(
			@NonNull AbstractRequest request);

	/**
	 * Null by default, so a location update only records lastLocation unless a subclass overrides
	 * this.
	 */
	public Runnable getRetryRunnable() {
		return null;
	}

	public final class RequestLoaderCallbacks
			implements LoaderManager.LoaderCallbacks {

		@Override
		public final void onLoadFinished(Loader loader,
										 @Nullable Object obj) {
			AbstractRequest request = (AbstractRequest) obj;
			// A null loader result is dropped without notifying the subclass.
			if (request != null) {
				LocationRequestActivity.this
						.onRequestLoaded(request);
			}
		}

		@NonNull
		@Override
		public final Loader onCreateLoader(int id, @Nullable Bundle bundle) {
			Context applicationContext = LocationRequestActivity.this.getApplicationContext();
			return new RequestLoader(applicationContext,
					LocationRequestActivity.this.createApiClient(applicationContext));
		}

		/**
		 * These callbacks hold nothing that needs releasing on reset.
		 */
		@Override
		public final void onLoaderReset(Loader loader) {
		}

	}

}
