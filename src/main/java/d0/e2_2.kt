package d0

/**
 * Pointer input block that tracks the current press in [d], reports press interactions to [e]
 * and passes taps on to the callback held by [f].
 */
class e2_2(
    private val c: g10.b0_2,
    private val d: h0.p0_2<w.o_2?>,
    private val e: w.l_2?,
    private val f: h0.y1_2<(x0.c_2) -> Unit>,
) : suspend (i1.w_2) -> Unit {

    override suspend fun invoke(scope: i1.w_2) {
        // The first lambda runs for each press, and the second for each tap.
        v.g1_2.d(
            scope,
            { offset: x0.c_2 ->
                g10.f_2.c(c, null, 0, {
                    // Cancel a press that is still pending before starting the new one.
                    d.value?.let { currentPressPosition ->
                        val cancelInteraction = w.n_2(currentPressPosition)
                        if (e != null) {
                            e.a(cancelInteraction)
                        }
                        // Clearing d after the cancel means the release block cannot end the same
                        // press a second time.
                        d.value = null
                    }

                    val pressPosition = w.o_2(offset)
                    if (e != null) {
                        e.a(pressPosition)
                    }
                    d.value = pressPosition
                }, 3)

                // Wait for the pointer to be released.
                val success = u()
                g10.f_2.c(c, null, 0, {
                    // If d was cleared in the meantime, no end interaction is emitted.
                    d.value?.let { pressPosition ->
                        val endInteraction = when (success) {
                            // Success ends the press with w.p; otherwise it ends with w.n_2, the
                            // same type the cancel path uses.
                            true -> w.p(pressPosition)
                            false -> w.n_2(pressPosition)
                        }
                        e?.a(endInteraction)
                        d.value = null
                    }
                }, 3)
            },
            { position: x0.c_2 -> f.value.invoke(position) },
        )
    }
}
