/*
 * Contract for building Constraints from a block that configures a Constraints.Builder.
 */
package app.work;

import androidx.work.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConstraintsProvider {
    Constraints createConstraints(Function1<? super Constraints.Builder, Unit> block);
}
