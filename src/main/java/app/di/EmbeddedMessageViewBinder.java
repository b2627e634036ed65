package app.di;

import app.di.parameter.ParametersHolder;
import app.di.scope.Scope;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.feedback.EmbeddedMessageViewHolder;

/**
 * Wraps a LevelupLayoutEmbeddedMessageBinding in a new EmbeddedMessageViewHolder on each call.
 */
public final class EmbeddedMessageViewBinder extends Lambda implements Function2 {
    public static final EmbeddedMessageViewBinder instance = new EmbeddedMessageViewBinder();

    public EmbeddedMessageViewBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is cast to the binding type, so a value of another type throws
        // ClassCastException before any holder is made.
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = (LevelupLayoutEmbeddedMessageBinding) androidx.activity.j_2.f((Scope) obj, "$this$viewBinder", (ParametersHolder) obj2, "<name for destructuring parameter 0>", LevelupLayoutEmbeddedMessageBinding.class, 0);
        return new EmbeddedMessageViewHolder(levelupLayoutEmbeddedMessageBinding);
    }
}
