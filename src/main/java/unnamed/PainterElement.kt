/*
 * Lets a Compose modifier element create an id5 node and refresh it in place, invalidating
 * measurement only when s0 was off or ry6.a finds that the old and new painters' h() values
 * differ.
 */
package unnamed

/**
 * Modifier element that draws [painter] using [alignment], [contentScale], [alpha] and [colorFilter],
 * with sizing to the painter's intrinsic size always turned on.
 */
internal data class PainterElement(
    val painter: gd5,
    val alignment: u20,
    val contentScale: v81,
    val alpha: Float,
    val colorFilter: k50?,
) : eq4() {
    /**
     * Creates a fresh node with every field copied and s0 fixed to true.
     */
    override fun e(): zp4 {
        return id5().apply {
            r0 = painter
            s0 = true
            t0 = alignment
            u0 = contentScale
            v0 = alpha
            w0 = colorFilter
        }
    }

    override fun f(node: zp4) {
        val painterNode = node as id5
        // Computed before the fields are overwritten because it needs the previous painter; for
        // example, with s0 already true and ry6.a reporting equal h() values, measurement is left
        // alone.
        val shouldInvalidateMeasure =
            !(painterNode.s0 && ry6.a(painterNode.r0.h(), painter.h()))

        painterNode.r0 = painter
        painterNode.s0 = true
        painterNode.t0 = alignment
        painterNode.u0 = contentScale
        painterNode.v0 = alpha
        painterNode.w0 = colorFilter

        // Only invalidate measurements if we have to.
        if (shouldInvalidateMeasure) {
            k99.c(painterNode)
        }
        // yg8.b runs on every update, whether or not measurement was invalidated.
        yg8.b(painterNode)
    }

    /**
     * The constant true sits at s0's position, in step with the fixed sizeToIntrinsics=true in
     * toString; a null colorFilter adds 0.
     */
    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(" +
            "painter=$painter, " +
            "sizeToIntrinsics=true, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter" +
            ")"
}
