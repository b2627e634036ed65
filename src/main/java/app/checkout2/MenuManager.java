/*
 * Loads a menu by URL and shares the latest outcome with every subscriber. Actions pushed through
 * transformer() land in a BehaviorSubject; the state pipeline, built once in the constructor,
 * drops repeats of the same URL unless forceRefresh is set, fetches the menu, and emits Loading
 * followed by Menu2 or Error. Each successful menu is also pushed into the static
 * MenuSubjects.menuSubject. The pipeline is replayed and auto-connected, so all transformer
 * outputs observe one shared fetch stream instead of starting their own.
 */
package app.checkout2;

import app.api.MenuRepository;
import app.api.MenuErrorMapper;
import app.zalvevel.MenuSubjects;
import com.meldelia.levelup.core.model.ixletra.Menu;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;

public final class MenuManager {

    public final MenuRepository menuRepository;

    public final MenuSubjects store;

    /**
     * A BehaviorSubject keeps the latest action, so an action pushed before state is first
     * connected is still delivered to it on connection.
     */
    public final BehaviorSubject<Action> actionSubject;

    public final Observable<Result> state;

    public MenuManager(MenuRepository menuRepository) {
        MenuSubjects store = new MenuSubjects();
        Intrinsics.checkNotNullParameter(menuRepository, "menuRepository");
        this.menuRepository = menuRepository;
        this.store = store;
        this.actionSubject = BehaviorSubject.create();
        // The comparer returns true to drop an item: with forceRefresh false, an action whose
        // menuUrl equals the preceding action's is dropped; with forceRefresh true it always
        // passes. Example: (a,false), (a,false), (a,true) fetches twice. switchMap then cancels a
        // fetch still running when a newer action passes.
        Observable state = this.actionSubject.distinctUntilChanged((previous, current) -> current.forceRefresh ? false : Intrinsics.areEqual(current.menuUrl, previous.menuUrl))
                .switchMap(action -> {
                    // SwitchFunction case 5 with the merged helpers it uses (IxleTraMapper case 0,
                    // SwitchingActionFunction case 5, ListenerAdapter case 4) inlined.
                    Single<MenuRepository.MenuResult> linkedMenu = this.menuRepository.menuApi.getMenu(action.menuUrl)
                            .map(it -> (MenuRepository.MenuResult) new MenuRepository.MenuResult.Success(it))
                            .onErrorReturn(error -> (MenuRepository.MenuResult) MenuErrorMapper.INSTANCE.invoke(error));
                    // Maps the repository's two outcomes into this class's Result; request errors
                    // were already turned into a MenuResult by onErrorReturn above.
                    return linkedMenu.map(it -> {
                        if (it instanceof MenuRepository.MenuResult.Failure) {
                            return (Result) new Result.Error(((MenuRepository.MenuResult.Failure) it).exception);
                        } else if (it instanceof MenuRepository.MenuResult.Success) {
                            return (Result) new Result.Menu2(((MenuRepository.MenuResult.Success) it).menu);
                        }
                        // Reached only by a MenuResult subtype other than Failure or Success; the
                        // exception would terminate state for every subscriber.
                        throw new NoWhenBranchMatchedException();
                    }).toObservable().doOnNext(result -> {
                        // Only successful menus are published to the static menuSubject; Loading
                        // and Error are not.
                        if (result instanceof Result.Menu2) {
                            MenuSubjects.menuSubject.onNext(((Result.Menu2) result).menu);
                        }
                    }).startWith(Result.Loading.INSTANCE);
                })
                .replay(1)
                .autoConnect();
        Intrinsics.checkNotNullExpressionValue(state, "actionSubject\n        .d…1)\n        .autoConnect()");
        // replay(1).autoConnect() subscribes to actionSubject on the first subscriber and does not
        // disconnect afterwards, so the pipeline stays live for the manager's lifetime and each
        // new subscriber first gets the most recent result.
        this.state = state;
    }

    public final ObservableTransformer<Action, Result> transformer() {
        // Each incoming action is pushed into actionSubject before switchMap subscribes to state;
        // every new action re-subscribes to the shared state and first receives its replayed
        // latest result.
        return actions -> actions.doOnNext(this.actionSubject::onNext).switchMap(action -> this.state);
    }

    /**
     * Value type whose equality uses both menuUrl and forceRefresh; the duplicate filter in the
     * pipeline uses its own comparer, not equals.
     */
    public static final class Action {
        public final String menuUrl;
        public final boolean forceRefresh;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Action(menuUrl=");
            builder.append(this.menuUrl);
            builder.append(", forceRefresh=");
            builder.append(this.forceRefresh);
            builder.append(')');
            return builder.toString();
        }

        public Action(String str, boolean forceRefresh) {
            Intrinsics.checkNotNullParameter(str, "menuUrl");
            this.menuUrl = str;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action action = (Action) obj;
            if (!Intrinsics.areEqual(this.menuUrl, action.menuUrl)) {
                return false;
            }
            return this.forceRefresh == action.forceRefresh;
        }

        @Override
        public final int hashCode() {
            // 31 times the menuUrl hash, plus 1 when forceRefresh is true and 0 otherwise: menuUrl
            // "a" (hash 97) gives 3007, or 3008 when forceRefresh is true.
            int hashCode = this.menuUrl.hashCode() * 31;
            boolean refresh = this.forceRefresh;
            int flag = 1;
            // Leaves flag at 1 only when forceRefresh is true.
            if (!refresh) {
                flag = refresh ? 1 : 0;
            }
            return hashCode + flag;
        }
    }

    /**
     * Loading precedes each fetch; then Menu2 with the loaded menu or Error with the failure
     * follows.
     */
    public abstract static class Result {

        /**
         * Equal only when both wrap an equal Throwable, which for standard exceptions means the
         * same instance.
         */
        public static final class Error extends Result {
            public final Throwable exception;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.exception = throwable;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(exception=");
                builder.append(this.exception);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Menu2 extends Result {
            public final Menu menu;

            public Menu2(Menu menu) {
                Intrinsics.checkNotNullParameter(menu, "menu");
                this.menu = menu;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(menu=");
                builder.append(this.menu);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Menu2)) {
                    return false;
                }
                Menu2 other = (Menu2) obj;
                if (!Intrinsics.areEqual(this.menu, other.menu)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.menu.hashCode();
            }
        }
    }
}
