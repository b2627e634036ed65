package com.meldelia.levelup.service.perimeterx;

/**
 * Stand-in for the captcha callback type of the PerimeterX wrapper; the app's implementation
 * (app.integrations.CaptchaCallbackAdapter) adds no members.
 */
public interface PerimeterXCaptchaCallbackImpl {
}
