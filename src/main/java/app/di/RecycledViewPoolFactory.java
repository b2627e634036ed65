package app.di;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates a fresh RecyclerView.s_2 per call without any scope lookup; ViewModule registers it
 * under that class.
 */
public final class RecycledViewPoolFactory extends v00.i_2 implements u00.p<l20.b_2, i20.a_2, RecyclerView.s_2> {
    public static final RecycledViewPoolFactory INSTANCE = new RecycledViewPoolFactory();

    public RecycledViewPoolFactory() {
        super(2);
    }

    @Override
    public RecyclerView.s_2 invoke(l20.b_2 scope, i20.a_2 parameters) {
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parameters, "it");
        return new RecyclerView.s_2();
    }
}
