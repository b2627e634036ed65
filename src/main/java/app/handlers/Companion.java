/*
 * Stateless class whose shared INSTANCE serves as a value that carries no data.
 */
package app.handlers;

public final    class Companion  {


    static public final Companion  INSTANCE = new Companion();

}
