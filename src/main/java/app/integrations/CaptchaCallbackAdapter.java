/*
 * Has no members of its own; the bridge's handleResponse passes a fresh instance per call.
 */
package app.integrations;

import com.meldelia.levelup.service.perimeterx.PerimeterXCaptchaCallbackImpl;

public final class CaptchaCallbackAdapter implements PerimeterXCaptchaCallbackImpl {
}
