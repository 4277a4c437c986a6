package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two behaviours. Mode 0 forwards a value only when it differs from the last
 * forwarded one kept in [holder]. Mode 1 forwards every value and stores any error thrown
 * downstream in [holder] before rethrowing it.
 */
internal class SafeFlowCollector<in T> private constructor(
    private val upstream: FlowCollector<T>,
    private val holder: MutableHolder<Any?>,
    private val mode: Int,
) : FlowCollector<T> {

    /**
     * The source argument only selects this constructor, and with it mode 0.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") source: DistinctFlow<*>,
        holder: MutableHolder<Any?>,
        upstream: FlowCollector<T>,
    ) : this(upstream, holder, 0)

    constructor(upstream: FlowCollector<T>, holder: MutableHolder<Any?>) : this(upstream, holder, 1)

    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val previous = holder.value
                // The NO_VALUE check lets the first value through. After that, values equal to the
                // last forwarded one are dropped.
                if (previous === FlowMarkers.NO_VALUE || previous != value) {
                    // The value is stored before emitting, so it counts as forwarded even if
                    // downstream throws.
                    holder.value = value
                    upstream.emit(value)
                }
            }
            else -> try {
                upstream.emit(value)
            } catch (e: Throwable) {
                // The error stays in holder after the rethrow.
                holder.value = e
                throw e
            }
        }
    }
}
