package app.ui.compose;

import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.interaction.InteractionSource;

/**
 * Supplies a Compose State of Dp from an InteractionSource, given the current Composer and flags.
 */
public interface ValueStateFactory {
    State<Dp> createState(InteractionSource source, Composer composer, int flags);
}
