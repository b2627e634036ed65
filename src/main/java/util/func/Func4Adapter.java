/*
 * Adapts a Function4 to FuncN: call passes its four arguments in order to apply4 and returns the
 * result.
 */
package util.func;

public final class Func4Adapter implements FuncN<Object> {
    public final Function4 function;

    @Override
    public final Object call(Object... array) {
        // Just a sanity check.
        if (array.length != 4) {
            // Any other count throws here, so a short array never reaches an index error and extra
            // arguments are never silently dropped.
            throw new IllegalArgumentException("Func4 expecting 4 arguments.");
        }
        Object first = array[0];
        Object second = array[1];
        Object third = array[2];
        Object fourth = array[3];
        Function4 function = this.function;
        return function.apply4(first, second, third, fourth);
    }

    public Func4Adapter(Function4 function) {
        this.function = function;
    }
}
