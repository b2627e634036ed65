package ui.style;

/**
 * The loyalty progress image helper that BriviBexModule registers under progressImageHelperKey.
 * ContextCameraUpdates is the context-backed implementation.
 */
public interface CameraUpdates {
}
