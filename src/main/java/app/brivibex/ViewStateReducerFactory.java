package app.brivibex;

import i20.ParametersHolder;

import l20.Scope;

import loyalty2.LoyaltyProgressMapper;

import u00.Function2;

import v00.Lambda;

import wc.e_2;

/**
 * Returns a new LoyaltyProgressMapper per resolution; neither the scope nor the parameters feed
 * into it.
 */
public final class ViewStateReducerFactory extends Lambda implements Function2 {
    public static final ViewStateReducerFactory INSTANCE = new ViewStateReducerFactory();

    public ViewStateReducerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        e_2.v((Scope) obj, "$this$viewStateReducer");
        e_2.v((ParametersHolder) obj2, "it");
        return new LoyaltyProgressMapper();
    }
}
