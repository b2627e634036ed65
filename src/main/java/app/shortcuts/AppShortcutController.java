package app.shortcuts;

import wc.e_2;

public final class AppShortcutController {
    /**
     * The only mutable field; it can be reassigned after construction.
     */
    public lz.b_2 shortcutsCallback;
    public final AppDependencies appShortcutUseCase;

    public AppShortcutController(AppDependencies appShortcutUseCase) {
        e_2.v(appShortcutUseCase, "appShortcutUseCase");
        this.appShortcutUseCase = appShortcutUseCase;
    }
}
