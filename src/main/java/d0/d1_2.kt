package d0

/**
 * Pointer input block that runs the long-press drag detection for [c].
 */
class d1_2(
    private val c: v0_2,
) : suspend (i1.w_2) -> Unit {

    /**
     * The gesture handling is all done by l0_2.a, with the stored c.
     */
    override suspend fun invoke(scope: i1.w_2) {
        l0_2.a(scope, c)
    }
}
