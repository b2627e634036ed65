package app.ui.base;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton whose invoke does nothing but return the same Unit.INSTANCE value.
 */
public final class UnitSupplier extends Lambda implements Function0 {

    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
