package app.di4;

import app.devmenu.AccessGate;
import org.koin.java.KoinJavaComponent;

import com.meldelia.levelup.ui.application.LevelUpApplication;

import kotlin.jvm.functions.Function0;

/**
 * Access the developer menu service.
 */
public final class PrimaryServiceProvider implements Function0<AccessGate> {

    public static final PrimaryServiceProvider INSTANCE = new PrimaryServiceProvider();

    @Override
    public final AccessGate invoke() {
        // Reads a static field of the application class before the lookup.
        int initMarker = LevelUpApplication.flagNone;
        // Looks AccessGate up again on every call; nothing is cached here, so the instance's
        // lifetime follows its registered binding.
        return (AccessGate) KoinJavaComponent.get(AccessGate.class);
    }
}
