package app.checkout2;

import app.dispatch.SwitchingHandler;
import app.zalvevel.SettingsRepository;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantsStreamFactory {
    public final SettingsRepository repository;

    public ConstantsStreamFactory(SettingsRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Each call returns a new SwitchingHandler tied to this factory, so calls never share a
     * transformer instance.
     */
    public final Observable.Transformer<ApiCredentials, AppConstantsResult> constantsTransformer() {
        return new SwitchingHandler(this, 4);
    }
}
