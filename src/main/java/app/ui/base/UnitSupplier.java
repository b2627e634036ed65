package app.ui.base;

import j00.k_2;

import u00.a_2;

import v00.i_2;

/**
 * Stateless singleton whose invoke does nothing but return the same k_2.a value.
 */
public final class UnitSupplier extends i_2 implements a_2 {

    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return k_2.a;
    }
}
