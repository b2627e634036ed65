package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers each value set on it at most once to its observers
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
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
	 * True while a value has been set but not yet delivered
	 */
	@NonNull
	public final AtomicBoolean pending;

	/**
	 * Set after the first subscription and never cleared, so the source is subscribed at most once
	 * per instance.
	 */
	public boolean subscribed;

	/**
	 * @param observable           The primary observable to use as a source
	 * @param compositeDisposable, when it is disposed, the subscription to the source is disposed too
	 */
	public SingleEventLiveData(@NonNull final Observable<T> observable,
                        @NonNull final CompositeDisposable compositeDisposable) {
		holder = ArchTaskExecutor.getInstance();
		Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
		this.source = observable;
		disposables = compositeDisposable;
		pending = new AtomicBoolean(false);
	}

	@MainThread
	@Override
	public final void observe(@NonNull LifecycleOwner owner, final Observer<? super T> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		// Each observer is wrapped in a kind-0 ForwardingCallback, which delivers a value only if
		// it can clear pending. With two observers, only the first to run receives each value.
		super.observe(owner, new SingleEventObserver<>(this, observer));
		if (!subscribed) {
			Disposable disposable = source.subscribe(new SingleEventValueConsumer<>(this));
			disposables.add(disposable);
			subscribed = true;
		}
	}

	@MainThread
	@Override
	public final void setValue(@Nullable final T t) {
		// Pending is set before the value goes to super.m, so the wrapping callbacks that run for
		// this value find it marked.
		pending.set(true);
		super.setValue(t);
	}
}
