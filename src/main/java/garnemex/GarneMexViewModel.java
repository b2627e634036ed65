package garnemex;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.UserStateProvider;
import app.devmenu.GarneMexDomainState;
import app.devmenu.EnvironmentRepository;
import app.environment2.Environment;
import app.environment2.EnvironmentSettings;
import app.zalvevel.OperatorDispatcher;
import developer.settings.GarneMexSettings;
import jz.l_2;
import k00.j_2;
import k00.s_2;
import mapping.ViewStateMapper;

import wc.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class GarneMexViewModel extends ViewModelBase {
    public final SubscribingLiveData<GarneMexViewState> viewState;

    public final GarneMexSettings configuration;

    public final UserStateProvider cachedUserUseCase;

    public final ViewStateMapper<GarneMexDomainState, GarneMexViewState> viewStateReducer;

    public GarneMexViewModel(GarneMexSettings configuration,
            UserStateProvider cachedUserUseCase,
            EnvironmentRepository environmentUseCase,
            ViewStateMapper<GarneMexDomainState, GarneMexViewState> viewStateReducer) {
        e_2.v(configuration, "configuration");
        e_2.v(cachedUserUseCase, "cachedUserUseCase");
        e_2.v(environmentUseCase, "environmentUseCase");
        e_2.v(viewStateReducer, "viewStateReducer");
        // These fields are assigned before the stream is built because CombineFunction and
        // OperatorDispatcher are handed this, and CombineFunction reads configuration every time
        // it runs.
        this.configuration = configuration;
        this.cachedUserUseCase = cachedUserUseCase;
        this.viewStateReducer = viewStateReducer;

        List<Environment> allEnvironments = j_2.E(Environment.values());
        Iterable<Environment> environments = j_2.E(Environment.values());
        ArrayList<Environment> enabled = new ArrayList<>();
        // Only environments with a configured API key are enabled.
        for (Environment environment : environments) {
            String string = environmentUseCase.context.getString(environmentUseCase.apiKeyResource.value(environment));
            e_2.u(string, "context.getString(apiKey…ource.value(environment))");
            boolean z = string.length() > 0 && !e_2.o(string, "TODO");
            if (z) {
                enabled.add(environment);
            }
        }
        Set enabledEnvironments = s_2.b1(enabled);
        EnvironmentSettings environmentSettings = EnvironmentSettings.INSTANCE;
        Environment selectedEnvironment = EnvironmentSettings.selectedEnvironment;
        // The result keeps the selection read once here, so later changes to
        // EnvironmentSettings.selectedEnvironment do not reach this result.
        l_2 just = l_2.just(new EnvironmentRepository.EnvironmentResult(allEnvironments, enabledEnvironments, selectedEnvironment));
        e_2.u(just, "just(Result(allEnvironme…, selectedEnvironment()))");
        l_2 combineLatest = l_2.combineLatest(just, cachedUserUseCase.observeUser(), new CombineFunction(this));
        e_2.r(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
        l_2 map = combineLatest.map(new OperatorDispatcher(this, 16));
        e_2.u(map, "createViewStateObservable()");
        this.viewState = new SubscribingLiveData<>(map, this.disposables);
    }
}
