/*
 * Koin callback that builds an EmbeddedMessageViewHolder around a layout binding supplied by the
 * caller as a definition parameter, not fetched from the container.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.feedback.EmbeddedMessageViewHolder;

public final class EmbeddedMessageViewBinder extends Lambda implements Function2 {
    public static final EmbeddedMessageViewBinder instance = new EmbeddedMessageViewBinder();

    public EmbeddedMessageViewBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The binding must be the first parameter given at resolution, and Koin throws when no
        // parameter is present. The scope argument is not used.
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = (LevelupLayoutEmbeddedMessageBinding) ((DefinitionParameters) obj2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupLayoutEmbeddedMessageBinding.class));
        return new EmbeddedMessageViewHolder(levelupLayoutEmbeddedMessageBinding);
    }
}
