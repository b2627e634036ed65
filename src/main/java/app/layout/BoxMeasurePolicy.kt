/*
 * Measures and places children for a box-style layout through r_2's a method. Each child is
 * measured with either the incoming constraints or a copy made by e2.a_2.a. The box size starts
 * from e2.a_2.j and e2.a_2.i of the constraints and grows to the largest child a_5 and b_5.
 * Placement happens in the block passed to K. That block hands every placeable to e_2.c with the
 * final box size and the alignment. Both the single-child path and the multi-child path follow
 * these same steps.
 */
package app.layout

import k1.d0_2
import k1.q_2
import k1.r_2
import k1.s_2
import k1.t_2
import kotlin.math.max
import app.layout.e_2

class BoxMeasurePolicy(
    private val passMinConstraints: Boolean,
    private val alignment: t0.a_2
) : r_2 {
    override fun a(
        measureScope: t_2,
        measurables: List<q_2>,
        constraints: Long
    ): s_2 {
        if (measurables.isEmpty()) {
            return measureScope.K(
                e2.a_2.j(constraints),
                e2.a_2.i(constraints),
                emptyMap()
            ) {
                // do nothing
            }
        }
        // Unless the minimum constraints are passed on, the children are measured with a minimum width and height of 0.
        val contentConstraints = if (passMinConstraints) {
            constraints
        } else {
            e2.a_2.a(constraints, 0, 0, 0, 0, 10)
        }

        // With exactly one child, the result is computed directly, without allocating the
        // placeables array.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            e_2.b(measurable)
            val placeable = measurable.M(contentConstraints)
            val boxWidth = max(e2.a_2.j(constraints), placeable.a_5)
            val boxHeight = max(e2.a_2.i(constraints), placeable.b_5)

            return measureScope.K(
                boxWidth,
                boxHeight,
                emptyMap()
            ) {
                // This receives the final box size, so the alignment works against the grown size,
                // not the raw constraints.
                e_2.c(this, placeable, measurable, measureScope.layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        // Slot i always holds the placeable for measurables[i]. The whole loop finishes before K
        // is called, so every slot is filled before the placement block reads it.
        val placeables = arrayOfNulls<d0_2>(measurables.size)
        var boxWidth = e2.a_2.j(constraints)
        var boxHeight = e2.a_2.i(constraints)
        measurables.forEachIndexed { index, measurable ->
            e_2.b(measurable)
            val placeable = measurable.M(contentConstraints)
            placeables[index] = placeable
            // This is a running maximum. For example, if e2.a_2.j gives 0 and the children report
            // 40 and 80, boxWidth ends at 80.
            boxWidth = max(boxWidth, placeable.a_5)
            boxHeight = max(boxHeight, placeable.b_5)
        }

        return measureScope.K(
            boxWidth,
            boxHeight,
            emptyMap()
        ) {
            placeables.forEachIndexed { index, placeable ->
                e_2.c(
                    this,
                    placeable as d0_2,
                    measurables[index],
                    measureScope.layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment
                )
            }
        }
    }
}
