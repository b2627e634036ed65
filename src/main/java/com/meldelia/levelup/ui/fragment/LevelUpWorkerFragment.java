/*
 * Runs one API request off the main thread inside a headless, retained fragment and delivers the
 * outcome on the main thread to a Parcelable ResponseHandler. The static starters put the request
 * and callback into the arguments. onAttach checks them, and onCreate restores the callback and
 * any saved ResponseHolder. onResume either delivers that saved holder or subscribes a
 * WorkerCallable on the io scheduler, with a WorkerResponseConsumer observing on the main thread.
 * deliverResponse calls onStart, notifies an application-level OrderActionListener if present,
 * passes the response to onResult and then removes this fragment.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.refresh.ResponseHandler;
import com.meldelia.levelup.ui.fragment.WorkerResponseConsumer;
import app.di4.OrderActionListener;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import menu.BundleKeys;

public final class LevelUpWorkerFragment<T extends Parcelable> extends Fragment {
    /**
     * Response statuses that make deliverResponse send the listener two further onConfirm calls
     * and one onDismiss.
     */
    public static final List<ErrorType> FATAL_ERROR_TYPES = Arrays.asList(ErrorType.ERROR_PARSING,
            ErrorType.ERROR_RESPONSE_TOO_LARGE,
            ErrorType.ERROR_UNKNOWN);
    public static final String REQUEST_KEY = BundleKeys.key(LevelUpWorkerFragment.class, "request");
    public static final String CALLBACK_KEY = BundleKeys.key(LevelUpWorkerFragment.class, "mCallback");
    public static final String RESPONSE_KEY = BundleKeys.key(LevelUpWorkerFragment.class, "mResponse");
    public static final String RESULT_KEY = BundleKeys.key(LevelUpWorkerFragment.class, "mResult");

    static {
        BundleKeys.key(LevelUpWorkerFragment.class, "mCacheHelper");
    }

    @Nullable
    public ResponseHandler<T> callback;

    @NonNull
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Nullable
    public ResponseHolder<T> pendingResponse;
    /**
     * Recorded in onResume for the delivery message. requestUrl becomes null when getUrl throws
     * BadRequestException.
     */
    public HttpMethod requestMethod;
    public String requestUrl;

    @NonNull
    public final ResponseHandler<T> getCallback() {
        if (callback == null) {
            throw new AssertionError("cannot be null");
        }
        return callback;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();

        // These checks run before onCreate, so onCreate and onResume read the request and callback
        // without null checks.
        if (args == null) {
            throw new IllegalArgumentException("Fragment is missing required arguments");
        } else {

            Parcelable parcelable1 = args.getParcelable(REQUEST_KEY);
            if (!(parcelable1 instanceof AbstractRequest)) {
                throw new IllegalArgumentException("Fragment arguments must contain a AbstractRequest");

            } else {
                parcelable1 = args.getParcelable(CALLBACK_KEY);
                if (!(parcelable1 instanceof ResponseHandler))
                    throw new IllegalArgumentException("Fragment arguments must contain a LevelUpWorkerCallback");

            }
        }
    }

    @androidx.annotation.NonNull
    public static <Q extends Parcelable> Bundle createArguments(@NonNull AbstractRequest request,
                                                                @NonNull ResponseHandler<Q> callback) {
        Bundle args = new Bundle();
        Class callbackClazz = callback.getClass();
        // Rejects anonymous and local callback classes with IllegalArgumentException. The callback
        // is stored as a Parcelable, and its class name becomes the worker's tag.
        if (callbackClazz.isAnonymousClass() || callbackClazz.isLocalClass()) {
            throw new IllegalArgumentException("callback must be a static class");
        }
        args.putParcelable(REQUEST_KEY, request);
        args.putParcelable(CALLBACK_KEY, callback);
        return args;
    }

    @NonNull
    public static <Q extends Parcelable> LevelUpWorkerFragment<Q> newInstance( @NonNull AbstractRequest request,
                                                                               @NonNull ResponseHandler<Q> callback) {
        Bundle args = createArguments(request, callback);

        LevelUpWorkerFragment<Q> fragment_result = new LevelUpWorkerFragment<Q>();

        fragment_result.setArguments(args);
        return fragment_result;
    }

    public static void startWorker( @NonNull FragmentManager manager,
                                    @NonNull AbstractRequest request,
                                    @NonNull ResponseHandler<?> callback) {
        String name = callback.getClass().getName();
        // One worker per callback class per manager: if the tag is already present, the request is
        // not sent. Container id 0 adds the fragment without a view. commit throws
        // IllegalStateException once the manager's state is saved.
        if (manager.findFragmentByTag(name) == null) {
            Bundle args = createArguments(request, callback);
            final Fragment fragment = new LevelUpWorkerFragment();

            fragment.setArguments(args);
            FragmentTransaction bsr = manager.beginTransaction();
            bsr.add(0,fragment,name);

            bsr.commit();

        }
    }

    public static void startWorkerAllowingStateLoss( @NonNull FragmentManager manager,
                                    @NonNull AbstractRequest request,
                                    @NonNull ResponseHandler<?> callback) {
        String name = callback.getClass().getName();
        // Same as startWorker, but it may be called after state is saved. In that case the added
        // worker can be lost if the activity is restored.
        if (manager.findFragmentByTag(name) == null) {
            Bundle args = createArguments(request, callback);
            final Fragment fragment = new LevelUpWorkerFragment();

            fragment.setArguments(args);

            FragmentTransaction bsr = manager.beginTransaction();
            bsr.add(0,fragment,name);

            bsr.commitAllowingStateLoss();

        }
    }

    /**
     * Like startWorker, except that a worker already added for the callback's class is removed
     * first, so the request is always sent again.
     */
    public static void restartWorker(@NonNull FragmentManager manager,
                                     @NonNull AbstractRequest request,
                                     @NonNull ResponseHandler<?> callback) {
        String name = callback.getClass().getName();
        Bundle args = createArguments(request, callback);
        final Fragment fragment = new LevelUpWorkerFragment();
        fragment.setArguments(args);

        FragmentTransaction bsr = manager.beginTransaction();
        final Fragment running = manager.findFragmentByTag(name);
        // Removal and addition share one transaction, so they take effect together.
        if (running != null) {
            bsr.remove(running);
        }
        bsr.add(0, fragment, name);
        bsr.commit();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The instance survives configuration changes, which keeps callback, disposables and
        // pendingResponse across an activity recreation.
        setRetainInstance(true);
        // Unchecked cast; onAttach has already confirmed the value is a ResponseHandler.
        callback = (ResponseHandler<T>) getArguments().getParcelable(CALLBACK_KEY);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(RESPONSE_KEY)) {
                ApiResponse response = savedInstanceState.getParcelable(RESPONSE_KEY);
                T result = savedInstanceState.getParcelable(RESULT_KEY);
                pendingResponse = new ResponseHolder<T>(response, result);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingResponse != null) {
            outState.putParcelable(RESPONSE_KEY, pendingResponse.response);
            outState.putParcelable(RESULT_KEY, pendingResponse.result);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        disposables.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A held response is handed over on resume, so a result that was waiting is delivered once
        // the fragment is resumed.
        if (pendingResponse != null) {
            deliverResponse(pendingResponse);
        } else {
            if (disposables.size() == 0) {
                // onFinish runs before the request (the callbacks show their progress there) and
                // onStart when the answer is delivered (they hide it there).
                getCallback().onFinish(requireActivity());

                AbstractRequest request = getArguments().getParcelable(REQUEST_KEY);
                requestMethod = request.method;
                try {
                    requireContext();
                    requestUrl = request.getUrl().toString();
                } catch (AbstractRequest.BadRequestException e) {
                    requestUrl = null;
                }
                // The background callable gets the application context, not the activity.
                Context applicationContext = requireContext().getApplicationContext();
                io.reactivex.disposables.Disposable disposable = io.reactivex.Observable
                        .fromCallable(
                                new WorkerCallable(
                                        this, //thisFragment: LevelUpWorkerFragment
                                        applicationContext,
                                        request
                                )
                        )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WorkerResponseConsumer(this)
                        );
                disposables.add(disposable);
            }
        }
    }

    public final void deliverResponse(@NonNull ResponseHolder<T> responseHolder) {
        // The callback's onStart is paired with the onFinish called before the request started.
        getCallback().onStart(requireActivity());
        ApiResponse response = responseHolder.response;

        // The listener is used only when the application object implements OrderActionListener.
        // For example, status ERROR_PARSING gives onConfirm three times, then onDismiss once. A
        // non-fatal status gives a single onConfirm.
        if (requireContext().getApplicationContext() instanceof OrderActionListener) {

            OrderActionListener orderActionListener = (OrderActionListener) requireContext().getApplicationContext();
            String.format("Delivering response from LevelUpWorkerFragment for %s to %s", this.requestMethod, this.requestUrl);
            orderActionListener.onConfirm();

            if (FATAL_ERROR_TYPES.contains(response.status)) {
                String.format("Unexpected error with LevelUp API request/response in %s; status %s", requireActivity().getClass().getName(), response.status.toString());
                orderActionListener.onConfirm();
                response.toString();
                orderActionListener.onConfirm();

                Throwable error =  response.getError();
                // Both branches end in onDismiss, whether or not the response carries an error.
                if(error == null){
                    new UnknownError("LevelUpResponse error with no underlying errror traceback available.");
                    orderActionListener.onDismiss();
                }else{
                    orderActionListener.onDismiss();
                }

            }
        }

        getCallback().onResult(requireActivity(), response, responseHolder.result);
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction bsr = fm.beginTransaction();
        // Removing this fragment frees its tag, so a later startWorker with the same callback
        // class adds a new worker.
        bsr.remove(this);
        bsr.commit();



    }

    /**
     * An IOException that carries the ApiResponse along with the cause, so a handler can still
     * read the response.
     */
    public static final class UnProcessableResponseException extends IOException {
        public final ApiResponse response;

        public UnProcessableResponseException(final ApiResponse response, Exception cause) {
            super(cause);
            this.response = response;
        }
    }

    /**
     * Pairs the raw response with its parsed result. onSaveInstanceState writes the two parts
     * under separate keys.
     */
    public static final class ResponseHolder<T extends Parcelable> {
        public final ApiResponse response;
        public final T result;

        public ResponseHolder(final ApiResponse response, final T result) {
            this.response = response;
            this.result = result;
        }
    }
}
