/*
 * Carries two Long lists as Koin parameters in constructor order. AutoReloadViewModelFactory uses
 * it to hand its reload and threshold lists to the giftcard.reload.AutoReloadViewModel lookup.
 */
package app.wallet;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdListsProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final List<Long> $ids;
    public final List<Long> $otherIds;

    public IdListsProvider(List<Long> ids, List<Long> otherIds) {
        super(0);
        this.$ids = ids;
        this.$otherIds = otherIds;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // The lists are passed by reference, not copied.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$ids, this.$otherIds);
    }
}
