/*
 * Adapts two captured objects to whichever callback interface a caller uses, and each method casts
 * `first` and `second` to the types that callback needs. `accept` routes a phone-verification
 * result to the registration activity. `subscribe` starts an asynchronous Places
 * address-autocomplete query. `onClose` and `c` reset the configuration editor's search.
 * `onChanged` forwards home screen state to the view model and the binder. `execute` loads stored
 * events for a transport context. No method checks which use an instance was built for, so a
 * mismatched pairing fails with a ClassCastException when the callback runs.
 */
package app.eventstore;

import android.text.style.StyleSpan;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.meldelia.levelup.core.net.api.PlacesSearchService;
import com.meldelia.levelup.core.net.api.SwitchingRxCallbacks;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;
import com.meldelia.levelup.ui.screen.developer.configuration.view.ConfigurationEditorFragment;
import com.meldelia.levelup.ui.screen.home.view.HomeFragment;

import java.util.List;
import java.util.Objects;

import app.ui.base2.BaseViewHolder;
import callbacks.ValueConsumer;
import app.checkout2.CallbackDispatcher;
import app.checkout2.PhoneVerificationLoader;
import kotlin.jvm.internal.Intrinsics;
import configuration.editor.ConfigurationEditorAction;
import guard.Guard;
import app.home.HomeState;
import keyboard.KeyboardHelper;
import rx.EmitterSubscriber;
import rx.ValueEmitter;
import transport.EventContext;
import app.state2.StateViewModel;

public final class CallbackAdapter implements Guard.Section, EmitterSubscriber, ValueConsumer, SearchView.OnCloseListener, Observer {
    /**
     * Captured context objects. Their runtime types must match the callback that is actually
     * invoked, because every method casts them without checking.
     */
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationFlowActivity.SignUpFragmentImpl fragment = (RegistrationFlowActivity.SignUpFragmentImpl) this.first;
        RegistrationFlowActivity activity = (RegistrationFlowActivity) this.second;
        PhoneVerificationLoader.Result result = (PhoneVerificationLoader.Result) obj;
        int fragmentIndex = RegistrationFlowActivity.SignUpFragmentImpl.initialIndex;
        // Throws before the result is examined if no fragment was captured, so a null fragment
        // never reaches the activity calls below.
        Objects.requireNonNull(fragment);
        // Success with `showPhoneVerification` starts the verification step and passes the
        // grandfathered flag. Success without it finishes registration. Error is shown to the
        // user. Any other Result subtype is ignored without any effect.
        if (result instanceof PhoneVerificationLoader.Result.Success) {
            PhoneVerificationLoader.Result.Success success = (PhoneVerificationLoader.Result.Success) result;
            if (success.showPhoneVerification) {
                activity.startPhoneVerification(RegistrationFlowActivity.PHONE_VERIFICATION_STEP, success.isUserGrandfathered);
            } else {
                int activityIndex = RegistrationFlowActivity.initialIndex;
                activity.finishRegistration();
            }
        } else if (result instanceof PhoneVerificationLoader.Result.Error) {
            activity.showError((PhoneVerificationLoader.Result.Error) result);
        }
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        PlacesSearchService service = (PlacesSearchService) this.first;
        String query = (String) this.second;
        List<String> countryCodes = PlacesSearchService.COUNTRY_CODES;
        // Both checks throw before any request is built, so a null service or query never reaches
        // the Places client.
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(query, "$query");
        // A new session token is created on every subscription, so each query runs as its own
        // autocomplete session.
        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        // Predictions are limited to `COUNTRY_CODES` and to address results, and they match the
        // captured query text.
        FindAutocompletePredictionsRequest build = FindAutocompletePredictionsRequest.builder().setCountries(PlacesSearchService.COUNTRY_CODES).setTypeFilter(TypeFilter.ADDRESS).setSessionToken(newInstance).setQuery(query).build();
        StyleSpan span = new StyleSpan(1);
        // The call returns immediately. The emitter is completed later by the success listener,
        // which gets the span, or by the failure listener, which is CallbackDispatcher kind 5.
        service.placesClient.findAutocompletePredictions(build).addOnSuccessListener(new SwitchingRxCallbacks(emitter, span, 1)).addOnFailureListener(new CallbackDispatcher(emitter, 5));
    }

    @Override
    public final boolean onClose() {
        c();
        // Returning false lets SearchView go on with its default close behaviour after the reset
        // in `c`.
        return false;
    }

    public final void c() {
        ConfigurationEditorFragment fragment = (ConfigurationEditorFragment) this.first;
        SearchView searchView = (SearchView) this.second;
        int fragmentIndex = ConfigurationEditorFragment.initialIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(searchView, "$searchView");
        // An empty search string clears the editor's filter. The keyboard is hidden afterwards,
        // whatever the presenter does with the action.
        fragment.getPresenter().dispatch(new ConfigurationEditorAction.SearchAction(""));
        KeyboardHelper.hideKeyboard(searchView);
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = (HomeFragment) this.first;
        BaseViewHolder binder = (BaseViewHolder) this.second;
        HomeState state = (HomeState) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binder, "$binder");
        StateViewModel viewModel = (StateViewModel) fragment.viewModel.getValue();
        // The observed state is checked for null before it is stored or rendered.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        Objects.requireNonNull(viewModel);
        // The state is handed to the view model before the binder renders it, so the view model
        // already holds the value that is on screen.
        viewModel.state.k(state);
        binder.render(state);
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.first;
        EventContext transportContext = (EventContext) this.second;
        // The loaded events are returned as the section's result to whoever runs this
        // Guard.Section.
        return uploader.eventStore.loadEvents(transportContext);
    }
}
