/*
 * Event hierarchy with four argument-free singleton events and one, EnvironmentClicked, that
 * carries an Environment.
 */
package app.environment;

import app.environment2.Environment;

public abstract class EnvironmentEvent {

    /**
     * Plain events have no fields, so when obtained through instance they can be compared by
     * reference.
     */
    public static final class PlainEventD extends EnvironmentEvent {
        public final static PlainEventD instance = new PlainEventD();
    }

    public static final class PlainEventC extends EnvironmentEvent {
        public final static PlainEventC instance = new PlainEventC();
    }

    public static final class PlainEventB extends EnvironmentEvent {
        public final static PlainEventB instance = new PlainEventB();
    }

    public static final class PlainEventA extends EnvironmentEvent {
        public static final PlainEventA instance = new PlainEventA();
    }

    public static final class EnvironmentClicked extends EnvironmentEvent {
        public final Environment environment;

        public EnvironmentClicked(Environment environment) {
            this.environment = environment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the environment references with !=, not equals, so two events are equal
            // only when they hold the very same Environment object.
            if (!(obj instanceof EnvironmentClicked) || this.environment != ((EnvironmentClicked) obj).environment) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the environment's hash, so events that are equal by reference always
            // share a hash code.
            return this.environment.hashCode();
        }

        public String toString() {
            return "EnvironmentClicked(environment=" + this.environment + ')';
        }
    }
}
