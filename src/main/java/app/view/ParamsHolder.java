/*
 * Contract for an object that exposes a string-keyed parameter map and can be reset.
 */
package app.view;

import java.util.Map;

public interface ParamsHolder {
    Map<String, String> getParams();

    void reset();
}
