package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;


import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Is a LiveData wrapper around an Rx Observable
 *
 * This only ever subscribes to the backing Observable once, when it is first observed,
 * regardless of how many clients listen within its lifetime
 */
public final class SubscribingLiveData<T> extends MutableLiveData<T> {
	/**
	 * The observable whose emissions feed this LiveData
	 */
	@NonNull
	public final Observable<T> source;

	/**
	 * Receives the subscription to the source, so it is disposed together with the container
	 */
	@NonNull
	public final CompositeDisposable disposables;

	@NonNull
	public final ArchTaskExecutor holder;

	/**
	 * Set after the first subscription and never cleared, so the source is subscribed at most once
	 * per instance, even after the container is disposed.
	 */
	public boolean subscribed;

	/**
	 * @param observable           The primary observable to use as a source
	 * @param compositeDisposable, when it is disposed, the subscription to the source is disposed too
	 */
	public SubscribingLiveData(@NonNull final Observable<T> observable,
                        @NonNull final CompositeDisposable compositeDisposable) {
		holder = ArchTaskExecutor.getInstance();
		Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
		this.source = observable;
		disposables = compositeDisposable;
	}

	@MainThread
	@Override
	public final void observe(@NonNull LifecycleOwner owner, Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		// The observer is registered before subscribing, so it is already attached when the
		// source's first emission arrives. Later observers only register.
		super.observe(owner, observer);
		if (!subscribed) {
			Disposable disposable = source.subscribe(new SubscribingValueConsumer<>(this));
			disposables.add(disposable);
			subscribed = true;
		}
	}
}
