package app.di;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/**
 * The UiModuleList qualifier keys that UiModule, UiModuleDefinitions and EmptyStateViewBinder
 * register and resolve under. Same values as UiModuleList's companion keys (the list's class name,
 * '_' and the name); string qualifiers compare by value, so either holder finds the same
 * definitions.
 */
public final class UiModuleKeys {

    private static final String PREFIX = "com.meldelia.levelup.di.UiModuleList_";

    public static final Qualifier embeddedMessageViewBinderKey = QualifierKt.named(PREFIX + "embeddedMessageViewBinder");

    public static final Qualifier emptyStateViewBinderKey = QualifierKt.named(PREFIX + "emptyStateViewBinder");

    public static final Qualifier imageFetcherKey = QualifierKt.named(PREFIX + "imageFetcher");

    public static final Qualifier snackbarMessageViewBinderKey = QualifierKt.named(PREFIX + "snackbarMessageViewBinder");

    private UiModuleKeys() {
    }
}
