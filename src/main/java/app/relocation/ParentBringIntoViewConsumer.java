/*
 * Modifier element that copies a BringIntoViewParent into a shared BringIntoViewData. When H
 * receives a scope, it reads Defaults.parentLocal from that scope and stores the result in
 * data.parent. This replaces the noOpParent set at construction. The other four overrides only
 * forward to static helpers of l1.b_2.a_2 and t0.f_2.c_2.a_2, passing this.
 */
package app.relocation;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m1.c0_2;

public final class ParentBringIntoViewConsumer implements l1.b_2 {
    
    public final BringIntoViewData data;
    
    
    public ParentBringIntoViewConsumer(BringIntoViewData bringIntoViewData) {
        this.data = bringIntoViewData;
    }
    
    @Override
    // l1.b_2, t0.f_2
    public t0.f_2 D(t0.f_2 other) {
        return l1.b_2.a_2.c(this, other);
    }
    
    @Override
    // l1.b_2, t0.f_2
    public <R> R M(R r, Function2<? super t0.f_2.c_2, ? super R, ? extends R> function2) {
        return t0.f_2.c_2.a_2.c(this, r, function2);
    }
    
    @Override
    // l1.b_2
    public void H(l1.d_2 scope) {
        // The scope is cast to m1.c0_2, so any other l1.d_2 implementation throws
        // ClassCastException here.
        Intrinsics.checkNotNullParameter(scope, "scope");
        BringIntoViewData bringIntoViewData = this.data;
        Objects.requireNonNull(BringIntoViewParent.R);
        l1.e_2<BringIntoViewParent> local = BringIntoViewParent.Defaults.parentLocal;
        BringIntoViewParent bringIntoViewParent = ((c0_2) scope).D(local);
        Objects.requireNonNull(bringIntoViewData);
        Intrinsics.checkNotNullParameter(bringIntoViewParent, "<set-?>");
        // The parent is overwritten on every call, so data.parent holds the value from the latest
        // scope. This also changes data's equals and hashCode.
        bringIntoViewData.parent = bringIntoViewParent;
    }
    
    @Override
    // l1.b_2, t0.f_2
    public <R> R q(R r, Function2<? super R, ? super t0.f_2.c_2, ? extends R> function2) {
        return l1.b_2.a_2.b(this, r, function2);
    }
    
    @Override
    // l1.b_2, t0.f_2
    public boolean y(Function1<? super t0.f_2.c_2, Boolean> function1) {
        return l1.b_2.a_2.a(this, function1);
    }
}
