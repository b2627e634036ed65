package app.configeditor;

import java.util.List;

import config.ConfigurationProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the [ConfigurationEditor] and the actions that can be applied with it.
 *
 * @property editor [ConfigurationEditor]
 */
public final class ConfigurationEditorAction {
    /**
     * Actions are applied through this editor, which must not be null.
     */
    public final ConfigurationEditor editor;

    /**
     * Instantiates a new action.
     *
     * @param editor [ConfigurationEditor]
     */
    public ConfigurationEditorAction(final ConfigurationEditor editor) {
        Intrinsics.checkNotNullParameter(editor, "editor");
        this.editor = editor;
    }

    /**
     * Applies each action to the editor: an update stores the property's value under its key, a
     * reset removes the stored values of its keys. Emits Unit once an action has been applied.
     */
    public final io.reactivex.ObservableTransformer<Action, kotlin.Unit> transformer() {
        return upstream -> upstream.map(action -> {
            apply(action);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void apply(final Action action) {
        if (action instanceof Action.Reset) {
            editor.removeKeys(((Action.Reset) action).keys);
            return;
        }
        final ConfigurationProperty property = ((Action.Update) action).property;
        if (property instanceof config.ArrayProperty) {
            editor.putBooleanList(((config.ArrayProperty) property).key.key, ((config.ArrayProperty) property).value);
        } else if (property instanceof config.BooleanProperty) {
            editor.putBoolean(((config.BooleanProperty) property).key.key, ((config.BooleanProperty) property).value);
        } else if (property instanceof config.FloatProperty) {
            editor.putFloat(((config.FloatProperty) property).key.key, ((config.FloatProperty) property).value);
        } else if (property instanceof config.LongProperty) {
            editor.putLong(((config.LongProperty) property).key.key, ((config.LongProperty) property).value);
        } else if (property instanceof config.ConfigurationStringProperty) {
            editor.putString(((config.ConfigurationStringProperty) property).key.key, ((config.ConfigurationStringProperty) property).value);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Represents all possible actions.
     */
    public static abstract class Action {

        /**
         * This class represents an action to reset the persisted storage for the list of [keys]
         * provided.
         *
         * @property keys the list of keys to reset
         */
        public static final class Reset extends Action {
            /**
             * Reset actions compare by value, so two resets of the same keys in the same order are
             * equal.
             */
            public final List<String> keys;

            @Override
            public final String toString() {
                return "Reset(keys=" + keys + ')';
            }

            /**
             * Instantiates a new action.
             *
             * @param keys the list of keys to reset
             */
            public Reset(final List<String> keys) {
                super();
                Intrinsics.checkNotNullParameter(keys, "keys");
                this.keys = keys;
            }

            /**
             * List equality is element by element, so the same keys in a different order are not
             * equal.
             */
            @Override
            public final boolean equals(final Object other) {
                if (this == other) return true;
                if (!(other instanceof Reset)) return false;
                final Reset reset = (Reset) other;
                return Intrinsics.areEqual(keys, reset.keys);
            }

            @Override
            public final int hashCode() {
                return keys.hashCode();
            }
        }

        /**
         * This class represents an action to update a property.
         *
         * @property property the [ConfigurationProperty] to update
         */
        public static final class Update extends Action {
            public final ConfigurationProperty property;

            @Override
            public final String toString() {
                return "Update(property=" + property + ')';
            }

            /**
             * Instantiates a new action.
             *
             * @param property the [ConfigurationProperty] to update
             */
            public Update(final ConfigurationProperty property) {
                super();
                Intrinsics.checkNotNullParameter(property, "property");
                this.property = property;
            }

            /**
             * Equality delegates entirely to the property's own equals.
             */
            @Override
            public final boolean equals(final Object other) {
                if (this == other) return true;
                if (!(other instanceof Update)) return false;
                final Update update = (Update) other;
                return Intrinsics.areEqual(property, update.property);
            }

            @Override
            public final int hashCode() {
                return property.hashCode();
            }
        }
    }

    /**
     * A stateless singleton.
     */
    public static final class Dismiss {
        /**
         * The class has no state, so this shared instance serves every dismissal.
         */
        public static final Dismiss instance = new Dismiss();
    }
}
