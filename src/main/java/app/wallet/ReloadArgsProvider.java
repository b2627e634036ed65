/*
 * Packs a flag and two Long lists as Koin parameters for AutoReloadViewModelFactory's
 * ViewStateMapper lookup. ListStateReducer reads the flag at index 0 and the lists at 1 and 2.
 * Moving the flag breaks its casts, and swapping the lists silently exchanges reload and threshold
 * values.
 */
package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadArgsProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final boolean $enabled;
    public final List<Long> $ids;
    public final List<Long> $otherIds;

    public ReloadArgsProvider(boolean enabled, List<Long> ids, List<Long> otherIds) {
        super(0);
        this.$enabled = enabled;
        this.$ids = ids;
        this.$otherIds = otherIds;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Boolean.valueOf(this.$enabled), this.$ids, this.$otherIds);
    }
}
