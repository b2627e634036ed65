/*
 * Holds an ExhibitCatalog and an ElementType2 for loading a design exhibit, and defines Result, a
 * value wrapper whose equality, hash code and text form depend only on the wrapped exhibit.
 */
package app.showcase3;

import app.design2.DesignElementSource;

import app.design2.ExhibitCatalog;

import app.element.ElementType2;

import kotlin.jvm.internal.Intrinsics;

public final class ExhibitLoader {

    public final ExhibitCatalog factory;

    public final ElementType2 type;

    public static final class Result {

        public final DesignElementSource exhibit;

        @Override
        public final String toString() {
            // Produces text such as Result(exhibit=…), using the exhibit's own toString.
            StringBuilder builder = new StringBuilder("Result(exhibit=");
            builder.append(this.exhibit);
            builder.append(')');
            return builder.toString();
        }

        public Result(DesignElementSource designElementSource) {

            this.exhibit = designElementSource;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            // Compares exhibits with equals, so two Results wrapping equal exhibits are equal even
            // as different instances.
            if (!Intrinsics.areEqual(this.exhibit, result.exhibit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exhibit.hashCode();
        }
    }

    /**
     * Both arguments must be non-null; checkNotNullParameter throws and names the failing
     * parameter as factory or type.
     */
    public ExhibitLoader(ExhibitCatalog selbeRenCameraHelper, ElementType2 elementType2) {
        Intrinsics.checkNotNullParameter(selbeRenCameraHelper, "factory");
        Intrinsics.checkNotNullParameter(elementType2, "type");
        this.factory = selbeRenCameraHelper;
        this.type = elementType2;
    }

}
