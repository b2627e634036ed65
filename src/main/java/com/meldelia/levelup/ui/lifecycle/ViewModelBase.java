package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

/**
 * The main purpose of this is to provide base methods to turn Observables into LiveData instances
 */
public abstract class ViewModelBase extends ViewModel {
	/**
	 * Every LiveData made here shares this container, so clearing the ViewModel disposes all their
	 * source subscriptions at once.
	 */
	@NonNull
	public final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Creates a [SubscribingLiveData] out of this observable
	 *
	 * The result will subscribe to {@param obs} when it is first observed, and will dispose
	 * of the subscription when the ViewModel is cleared
	 */
	@NonNull
	public final <T> SubscribingLiveData<T> subscribing(@NonNull final Observable<T> obs) {
		return new SubscribingLiveData<>(obs, disposables);
	}

	/**
	 * Creates a one-shot [SingleEventLiveData] out of this observable
	 *
	 * The result will subscribe to {@param obs} when it is first observed, and will dispose
	 * of the subscription when the ViewModel is cleared
	 */
	@NonNull
	public final <T> SingleEventLiveData<T> singleEvent(@NonNull final Observable<T> obs) {
		return new SingleEventLiveData<>(obs, disposables);
	}

	@Override
	public final void onCleared() {
		// Disposes every subscription added by the SubscribingLiveData and SingleEventLiveData
		// instances created through this ViewModel.
		disposables.dispose();
	}
}
