/*
 * Supplies a list of design elements to whatever displays them.
 */
package app.design2;

import app.design.DesignElement;

import java.util.List;

public interface DesignElementSource {
    List<DesignElement> getElements();
}
