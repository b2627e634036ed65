/*
 * Adapts a Function2 to the variadic FuncN interface. call requires exactly two arguments,
 * otherwise throws IllegalArgumentException, and passes them in order to apply2, returning its
 * result.
 */
package util.func;

public final class Func2Adapter implements FuncN<Object> {
    public final Function2 function;

    @Override
    public final Object call(Object... array) {
        // Just a sanity check.
        if (array.length != 2) {
            throw new IllegalArgumentException("Func2 expecting 2 arguments.");
        }
        Object first = array[0];
        Object second = array[1];
        Function2 function = this.function;
        return function.apply2(first, second);
    }

    public Func2Adapter(Function2 function) {
        this.function = function;
    }
}
