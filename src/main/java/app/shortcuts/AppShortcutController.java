/*
 * Holds the shortcut dependencies together with a mutable slot for an RxJava Disposable, which
 * stays null until something assigns it.
 */
package app.shortcuts;

import kotlin.jvm.internal.Intrinsics;

public final class AppShortcutController {
    public io.reactivex.disposables.Disposable shortcutsCallback;
    public final AppDependencies appShortcutUseCase;

    public AppShortcutController(AppDependencies appShortcutUseCase) {
        Intrinsics.checkNotNullParameter(appShortcutUseCase, "appShortcutUseCase");
        this.appShortcutUseCase = appShortcutUseCase;
    }
}
