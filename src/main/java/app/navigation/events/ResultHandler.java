/*
 * Declares a callback that receives one value of the generic type NE and returns nothing.
 */
package app.navigation.events;

public interface ResultHandler<NE> {
    void handle(NE ne);
}
