package app.menu2;

import com.meldelia.levelup.ui.lifecycle.SubscribingLiveData;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;

import app.checkout2.CartStateUseCase;
import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.checkout2.SwitchingActionFunction;
import app.menu5.MenuEntry;
import app.jalnerio.SuggestedOrderStore;

import io.reactivex.Observable;

import mapping.ViewStateMapper;

import menu.state.MenuState;

import org.jetbrains.annotations.NotNull;

import ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the menu screen. Each action pushed into viewStateSubject rebuilds the view state from
 * scratch.
 */
public final class MenuViewModel extends ViewModelBase {

    public final io.reactivex.subjects.PublishSubject<MenuAction> viewStateSubject;

    @NotNull
    public final SubscribingLiveData<MenuScreenViewState> viewState;

    public final CartStateUseCase cartUseCase;

    public final MenuEvents hiddenCategoriesUseCase;

    public final MenuManager menuCacheUseCase;

    public final MenuEntry menuScreen;

    public final SuggestedOrderStore pastOrdersUseCase;

    public final ViewStateMapper<MenuState, MenuScreenViewState> reducer;

    public final ThemeColors schedulers;

    public MenuViewModel(@NotNull CartStateUseCase cartUseCase, @NotNull MenuEvents hiddenCategoriesUseCase, @NotNull MenuManager menuCacheUseCase, @NotNull MenuEntry menuScreen, @NotNull SuggestedOrderStore pastOrdersUseCase, @NotNull ViewStateMapper<MenuState, MenuScreenViewState> reducer, @NotNull ThemeColors schedulers) {
        super();
        Intrinsics.checkNotNullParameter(cartUseCase, "cartUseCase");
        Intrinsics.checkNotNullParameter(hiddenCategoriesUseCase, "hiddenCategoriesUseCase");
        Intrinsics.checkNotNullParameter(menuCacheUseCase, "menuCacheUseCase");
        Intrinsics.checkNotNullParameter(menuScreen, "menuScreen");
        Intrinsics.checkNotNullParameter(pastOrdersUseCase, "pastOrdersUseCase");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.cartUseCase = cartUseCase;
        this.hiddenCategoriesUseCase = hiddenCategoriesUseCase;
        this.menuCacheUseCase = menuCacheUseCase;
        this.menuScreen = menuScreen;
        this.pastOrdersUseCase = pastOrdersUseCase;
        this.reducer = reducer;
        this.schedulers = schedulers;
        this.viewStateSubject = new io.reactivex.subjects.PublishSubject<>();
        // startWith emits Load, so the first menu fetch starts without any caller action.
        // switchMap drops the work of an earlier action once a newer one arrives, so a Reload
        // discards an unfinished load.
        Observable viewStateObservable = this.viewStateSubject.startWith(MenuAction.Load.INSTANCE).switchMap(new SwitchingActionFunction(this, 20));
        Intrinsics.checkNotNullExpressionValue(viewStateObservable, "createViewStateObservable()");
        // The stream is subscribed through this live data and registered with the inherited
        // disposables.
        this.viewState = new SubscribingLiveData<>(viewStateObservable, this.disposables);
    }

}
