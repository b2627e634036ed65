package app.configuration.array;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Generates a label for an item in an array order configuration editor.
 */
public final class ArrayOrderLabelFunction extends i_2 implements l_2 {

    public static final ArrayOrderLabelFunction INSTANCE = new ArrayOrderLabelFunction();

    /**
     * When b is true, a is returned unchanged. Otherwise "(H)" is added with no space, so a =
     * "Foo" with b false gives "Foo(H)".
     */
    @Override
    public final Object invoke(Object o) {
        j00.e_2 pair = (j00.e_2) o;
        e_2.v(pair, "it");
        // Hidden items are marked with "(H)"
        return ((Boolean) pair.b).booleanValue() ? (CharSequence) pair.a
                : android.support.v4.media.b_2.e(new StringBuilder(), (String) pair.a, "(H)");
    }

    public ArrayOrderLabelFunction() {
        super(1);
    }
}
