/*
 * Delivers an activity result for a request code to the registry. The code is mapped to a key, and
 * the value goes to the registered callback or, lacking one, is stored in registry.g for later; an
 * unknown code does nothing.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.b_2;

public final class e_2 implements Runnable {
    public final ComponentActivity.b c;
    public final int a;
    public final e.a_2.a_3 b;

    public e_2(ComponentActivity.b registry, int requestCode, e.a_2.a_3 result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.c;
        int requestCode = this.a;
        Object value = this.b.a;
        String key = (String) registry.b.get(requestCode);
        if (key != null) {
            ActivityResultRegistry.c_2 registration = (ActivityResultRegistry.c_2) registry.f.get(key);
            if (registration != null) {
                b_2 callback = registration.a;
                if (callback != null) {
                    // The callback runs only if removing the key from registry.e succeeds; if the
                    // key is not in that set, the method returns without calling or storing
                    // anything.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // No active callback: keep the result until one is registered
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
