package app.menu7;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartStateUseCase;
import app.checkout2.IndexedMapper;
import app.checkout2.MenuManager;
import app.checkout2.TaggedCallbackDispatcher;
import app.eventstore.CallbackDispatcher;
import dispatch.FunctionDispatcher;
import app.zalvevel.SwitchingFunction;
import ui.theme.ThemeColors;
import mapping.ViewStateMapper;

import io.reactivex.Observable;

import menusearch.MenuSearchController;
import menusearch.MenuSearchDomainState;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSearchViewModel extends ViewModelBase {
    public final io.reactivex.subjects.PublishSubject<MenuSearchState> domainState;

    public final CartStateUseCase cartUseCase;
    public final MenuManager menuCacheUseCase;
    public final MenuSearchController menuSearchUseCase;
    public final ThemeColors schedulers;
    public final ViewStateMapper<MenuSearchDomainState, MenuSearchViewState> viewStateReducer;
    public final SubscribingLiveData<MenuSearchViewState> viewState;

    public MenuSearchViewModel(CartStateUseCase cartUseCase, MenuManager menuCacheUseCase,
                               MenuSearchController menuSearchUseCase, ThemeColors schedulers,
                               ViewStateMapper<MenuSearchDomainState, MenuSearchViewState> viewStateReducer) {
        super();

        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(menuCacheUseCase, "menuCacheUseCase");
        Intrinsics.checkNotNullParameter(menuSearchUseCase, "menuSearchUseCase");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(viewStateReducer, "viewStateReducer");

        // Created before the pipeline below is built from it.
        domainState = new io.reactivex.subjects.PublishSubject<MenuSearchState>();

        this.cartUseCase = cartUseCase;
        this.menuCacheUseCase = menuCacheUseCase;
        this.menuSearchUseCase = menuSearchUseCase;
        this.schedulers = schedulers;
        this.viewStateReducer = viewStateReducer;

        final Observable observable;

        // Starts with Hidden so a view state exists before any input. Repeats are dropped before
        // the debounce, and switchMap abandons work for a state once a newer one arrives.
        observable = this.domainState
                .startWith(MenuSearchState.Hidden.INSTANCE)
                .distinctUntilChanged(new CallbackDispatcher(this, 26))
                .debounce(new TaggedCallbackDispatcher(this, 22))
                .switchMap(new SwitchingFunction(this, 26))
                .map(new IndexedMapper(this, 29));

        Intrinsics.checkNotNullExpressionValue(observable, "domainState.map { viewStateReducer.reduce(it) }");

        final Observable viewStates = observable;
        viewState = new SubscribingLiveData<MenuSearchViewState>(viewStates, disposables);
    }

    /**
     * Attempts to emit a resolved [MenuUrl] from the [cartUseCase].
     */
    public final Observable<MenuManager.Result> fetchMenuUrl(boolean payAtRegisterRequested) {

        final Observable observable = cartUseCase.observeCartState();

        // Each cart state becomes a menu request. A cart with no menu url throws in
        // CartResultMapper and ends this stream with an error.
        Observable<MenuManager.Result> menuUrl = observable.
                map(new CartResultMapper(payAtRegisterRequested, 0)).
                compose(menuCacheUseCase.transformer()).
                filter(FunctionDispatcher.SKIP_IN_PROGRESS);

        return menuUrl;
    }

    /**
     * Fails on an in-progress [MenuManager.Result].
     */
    public final Void rejectInProgress(MenuManager.Result.Loading result) {
        // Always throws; the Void return type lets it be called where a value is expected.
        throw new IllegalStateException("Unexpected InProgress result: " + result);
    }
}
