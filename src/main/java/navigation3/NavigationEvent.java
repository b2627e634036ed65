/*
 * Set of navigation requests that NavigationEventHandler dispatches on. Events without data are
 * singletons, and since they do not override equals, they match only their own INSTANCE.
 * SwitchEnvironment and ArrayOrderPicker carry a payload and define equals, hashCode and toString
 * over it. The handler tests the payload types with instanceof and compares the singletons with
 * Intrinsics.areEqual.
 */
package navigation3;


import app.dialog.DialogArguments;
import app.environment2.Environment;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class SwitchEnvironment extends NavigationEvent {
        public final Environment environment;

        public SwitchEnvironment(Environment environment) {
            super();
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.environment = environment;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("SwitchEnvironment(environment=");
            h.append(this.environment);
            h.append(')');
            return h.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchEnvironment)) {
                return false;
            }
            // Compares environment by reference rather than with equals, so two events match only
            // when they hold the same Environment object.
            if (this.environment == ((SwitchEnvironment) obj).environment) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The constructor's null check keeps environment non-null, so this cannot throw.
            return this.environment.hashCode();
        }
    }

    public static final class RestartDialog extends NavigationEvent {
        /**
         * The handler compares against INSTANCE, so any other instance of a singleton event would
         * not match any branch.
         */
        public static final RestartDialog INSTANCE = new RestartDialog();
    }

    public static final class Settings2 extends NavigationEvent {
        public static final Settings2 INSTANCE = new Settings2();
    }

    public static final class ArrayOrderPicker extends NavigationEvent {
        public final DialogArguments dialog;

        public ArrayOrderPicker(DialogArguments dialogArguments) {
            // Unlike SwitchEnvironment, dialog is not null-checked here; equals uses
            // Intrinsics.areEqual, which accepts null on either side.
            this.dialog = dialogArguments;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("ArrayOrderPicker(dialog=");
            h.append(this.dialog);
            h.append(')');
            return h.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArrayOrderPicker)) {
                return false;
            }
            return Intrinsics.areEqual(this.dialog, ((ArrayOrderPicker) obj).dialog);
        }

        @Override
        public int hashCode() {
            return this.dialog.hashCode();
        }
    }

    public static final class Logout extends NavigationEvent {
        /**
         * The handler restarts the app for this event instead of navigating.
         */
        public static final Logout INSTANCE = new Logout();
    }

    public static final class Support extends NavigationEvent {
        public static final Support INSTANCE = new Support();
    }

    public static final class Login extends NavigationEvent {
        public static final Login INSTANCE = new Login();
    }

    public static final class Home extends NavigationEvent {
        public static final Home INSTANCE = new Home();
    }

    public static final class Orders extends NavigationEvent {
        public static final Orders INSTANCE = new Orders();
    }
}
