/*
 * Pairs the latest environment result with the latest cached-user result for
 * Observable.combineLatest. It builds one domain state from both, adding the view model's
 * configuration.
 */
package garnemex;

import app.checkout2.UserStateProvider;
import app.devmenu.GarneMexDomainState;
import app.devmenu.EnvironmentRepository;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

// Combines the environment result with the cached user state into the domain state.
public final class CombineFunction<T1, T2, R> implements BiFunction<T1, T2, R> {

    /**
     * Read on each apply for its configuration, so the configuration is fetched at emit time.
     */
    public final GarneMexViewModel viewModel;

    public CombineFunction(GarneMexViewModel vm) {this.viewModel = vm;}

    @Override
    public final R apply(T1 t1, T2 t2) {
        // Both inputs must be non-null; combineLatest passes the latest value from each source.
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // t1 must be the environment result and t2 the user result, matching the source order in
        // combineLatest; swapping them fails the casts.
        return (R) new GarneMexDomainState((UserStateProvider.Result) t2, viewModel.configuration, ((EnvironmentRepository.EnvironmentResult) t1).allEnvironments, ((EnvironmentRepository.EnvironmentResult) t1).enabledEnvironments, ((EnvironmentRepository.EnvironmentResult) t1).selectedEnvironment);
    }
}
