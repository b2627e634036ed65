package app.di4;

import org.koin.java.KoinJavaComponent;

import com.meldelia.levelup.ui.application.LevelUpApplication;

import developer.settings.GarneMexSettings;

import kotlin.jvm.functions.Function0;

/**
 * Access the developer menu settings.
 */
public final class SecondaryServiceProvider implements Function0<GarneMexSettings> {

    public static final SecondaryServiceProvider INSTANCE = new SecondaryServiceProvider();

    @Override
    public final GarneMexSettings invoke() {
        // Reads a static field of the application class before the lookup.
        int initMarker = LevelUpApplication.flagNone;
        // Looks GarneMexSettings up again on every call; nothing is cached here, so the
        // instance's lifetime follows its registered binding.
        return (GarneMexSettings) KoinJavaComponent.get(GarneMexSettings.class);
    }
}
