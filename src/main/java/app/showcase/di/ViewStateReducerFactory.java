package app.showcase.di;

import i20.a_2;

import l20.b_2;

import showcase.ui.ShowcaseStateMapper;

import u00.p;

import v00.i_2;

import wc.e_2;

/**
 * Showcase view state reducer factory.
 */
public final class ViewStateReducerFactory extends i_2 implements p {

    /**
     * Singleton instance.
     */
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    /**
     * ViewStateReducerFactory constructor.
     */
    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts throw ClassCastException if the caller passes other types.
        b_2 defineBean = (b_2) p1;
        a_2 parametersHolder = (a_2) p2;
        e_2.v(defineBean,
                "$this$viewStateReducer");
        e_2.v(parametersHolder,
                "it");
        // Neither argument feeds the mapper; every call returns a new, separate
        // ShowcaseStateMapper.
        return new ShowcaseStateMapper();
    }
}
