package ui.style;

/**
 * Loyalty styling as the loyalty details screen registers it; StyleDelegate provides it from a
 * StyleHelper.
 */
public interface StyleProvider {
}
