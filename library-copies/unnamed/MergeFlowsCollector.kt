/*
 * Collects one of several flows into a shared channel, and every collector shares one counter of
 * the flows still running.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

class MergeFlowsCollector<T>(
    val flows: Array<Flow<T>>,
    val index: Int,
    val remaining: AtomicInteger,
    val collector: SendChannel<T>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The finally block runs on normal completion, failure or cancellation, so the count drops
        // once for every flow.
        try {
            flows[index].collect(IndexedCollector(collector, index))
        } finally {
            // The last flow to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) {
                collector.close()
            }
        }
    }
}
