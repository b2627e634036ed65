/*
 * Combines the latest cart configuration, hidden categories and suggested orders with a menu
 * result fixed at construction into a MenuState. That state is then mapped through the view
 * model's reducer into the screen state. Arguments are cast by position, so combineLatest must
 * receive the three sources in that order. Only the selected ready time is taken from the
 * configuration.
 */
package app.menu2;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import app.checkout2.MenuEvents;
import app.checkout2.MenuManager;
import app.jalnerio.SuggestedOrderStore;

import menu.state.MenuState;

import io.reactivex.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MenuStateCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final MenuViewModel menuViewModel;
    public final MenuManager.Result menuResult;

    @Override
    public final R apply(@NotNull T1 t1, @NotNull T2 t2, @NotNull T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        SuggestedOrderStore.Result suggestedOrdersResult = (SuggestedOrderStore.Result) t3;
        MenuEvents.MenuResult hiddenCategories = (MenuEvents.MenuResult) t2;
        IxleTraConfiguration oaConfiguration = (IxleTraConfiguration) t1;
        Long selectedReadyTime = oaConfiguration.getSelectedReadyTime();
        // The captured menu result must not be null; the check runs on every call.
        Intrinsics.checkNotNullExpressionValue(this.menuResult, "menuResult");
        return (R) this.menuViewModel.reducer.mapToViewState(MenuState.factory.create(this.menuResult, this.menuViewModel.menuScreen, suggestedOrdersResult, hiddenCategories, selectedReadyTime));
    }

    public MenuStateCombiner(MenuViewModel menuViewModel, MenuManager.Result menuResult) {
        this.menuViewModel = menuViewModel;
        this.menuResult = menuResult;
    }
}
