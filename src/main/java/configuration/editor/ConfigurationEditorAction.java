/*
 * The actions the configuration editor view sends: saving one property, refreshing, or searching
 * with a query. Property and search actions compare by their single field, so equal payloads are
 * equal actions; refresh has one shared instance and compares by identity.
 */
package configuration.editor;

import config.ConfigurationProperty;


public abstract class ConfigurationEditorAction {

    public static final class PropertyAction extends ConfigurationEditorAction {
        /**
         * Never null; ConfigurationEditorViewModel sends it to the update use case as an Update
         * action.
         */
        public final ConfigurationProperty configurationProperty;

        public PropertyAction(ConfigurationProperty configurationProperty) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configurationProperty, "configurationProperty");
            this.configurationProperty = configurationProperty;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PropertyAction)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.configurationProperty, ((PropertyAction) obj).configurationProperty);
        }

        @Override
        public final int hashCode() {
            return this.configurationProperty.hashCode();
        }

        @Override
        public final String toString() {
            // The label reads Property(...), without the Action suffix of the class name.
            StringBuilder sb = new StringBuilder("Property(configurationProperty=");
            sb.append(this.configurationProperty);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class RefreshAction extends ConfigurationEditorAction {
        /**
         * No state; use INSTANCE, since this class has no equals override.
         */
        public static final RefreshAction INSTANCE = new RefreshAction();
    }

    public static final class SearchAction extends ConfigurationEditorAction {
        public final String query;

        /**
         * Defaults to the empty query, which ConfigurationEditorViewModel also starts with and
         * runs without the typing delay.
         */
        public SearchAction() {
            this("");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchAction)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.query, ((SearchAction) obj).query);
        }

        @Override
        public final int hashCode() {
            // The constructor rejects a null query, so its hashCode can be called directly.
            return this.query.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Search(query=");
            return sb.append(this.query).append(')').toString();
        }

        public SearchAction(String query) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }
    }
}
