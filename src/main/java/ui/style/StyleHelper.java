package ui.style;

/**
 * Source of loyalty styling that StyleDelegate wraps. ContextStyleHelper is the context-backed
 * implementation BriviBexModule binds under loyaltyStyleHelperKey.
 */
public interface StyleHelper {
}
