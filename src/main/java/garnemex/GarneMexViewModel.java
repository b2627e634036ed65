/*
 * Backs a developer screen that lists app environments. On construction it lists every Environment
 * value. It marks as enabled those whose API key string resource is usable and reads the selected
 * environment. That one-off result is combined with the cached-user stream. Each combined domain
 * state is mapped to a view state and exposed through a SubscribingLiveData tied to the base
 * class's disposables.
 */
package garnemex;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.UserStateProvider;
import app.devmenu.GarneMexDomainState;
import app.devmenu.EnvironmentRepository;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import developer.settings.GarneMexSettings;
import io.reactivex.Observable;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import mapping.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GarneMexViewModel extends ViewModelBase {
    /**
     * Observable of view states; it emits again whenever the cached user stream emits.
     */
    public final SubscribingLiveData<GarneMexViewState> viewState;

    public final GarneMexSettings configuration;

    public final UserStateProvider cachedUserUseCase;

    /**
     * Turns each combined domain state into a list-based view state.
     */
    public final ViewStateMapper<GarneMexDomainState, GarneMexViewState> viewStateReducer;

    public GarneMexViewModel(GarneMexSettings configuration,
            UserStateProvider cachedUserUseCase,
            EnvironmentRepository environmentUseCase,
            ViewStateMapper<GarneMexDomainState, GarneMexViewState> viewStateReducer) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(cachedUserUseCase, "cachedUserUseCase");
        Intrinsics.checkNotNullParameter(environmentUseCase, "environmentUseCase");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");
        this.configuration = configuration;
        this.cachedUserUseCase = cachedUserUseCase;
        this.viewStateReducer = viewStateReducer;

        // All environments in enum declaration order, enabled or not.
        List<Environment> allEnvironments = ArraysKt.asList(Environment.values());
        Iterable<Environment> environments = ArraysKt.asList(Environment.values());
        ArrayList<Environment> enabled = new ArrayList<>();
        // Only environments with a configured API key are enabled.
        for (Environment environment : environments) {
            // The key is resolved from a resource id chosen per environment, using the
            // repository's Android context.
            String string = environmentUseCase.context.getString(environmentUseCase.apiKeyResource.apiKeyResId(environment));
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(apiKey…ource.value(environment))");
            boolean z = string.length() > 0 && !Intrinsics.areEqual(string, "TODO");
            if (z) {
                enabled.add(environment);
            }
        }
        // Turned into a set for membership tests; the full list keeps the display order.
        Set enabledEnvironments = CollectionsKt.toSet(enabled);
        EnvironmentSettings environmentSettings = EnvironmentSettings.None;
        // The selected environment comes from the static field of EnvironmentSettings.
        Environment selectedEnvironment = EnvironmentSettings.environment;
        // Emits this one environment snapshot, so later changes to keys or selection do not appear
        // until the model is rebuilt.
        Observable just = Observable.just(new EnvironmentRepository.EnvironmentResult(allEnvironments, enabledEnvironments, selectedEnvironment));
        Intrinsics.checkNotNullExpressionValue(just, "just(Result(allEnvironme…, selectedEnvironment()))");
        // combineLatest emits once both sources have emitted, then again on each user update,
        // paired with the same snapshot.
        Observable combineLatest = Observable.combineLatest(just, cachedUserUseCase.observeUser(), new CombineFunction(this));
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
        Observable map = combineLatest.map(domainState -> this.viewStateReducer.mapToViewState((GarneMexDomainState) domainState));
        Intrinsics.checkNotNullExpressionValue(map, "createViewStateObservable()");
        // The subscription is registered in the base class's disposables.
        this.viewState = new SubscribingLiveData<>(map, this.disposables);
    }
}
