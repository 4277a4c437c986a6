// Compose runtime helpers for the compiled Java composables and the Kotlin code that calls them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable block inside the given composer, from code that the Compose compiler did not compile. */
fun <R> Composer.composeIn(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** The node's key hash (MiscUtils.setIfEnabled) and its reuse callback (MiscUtils.setCallback) in one call. */
object NodeSetters {
    @JvmStatic fun <T> setKeyHashAndCallback(hash: Int, composer: Composer, setKeyHash: (T, Int) -> Unit, sameComposer: Composer,
                                             callback: (T) -> Unit) {
        MiscUtils.setIfEnabled(composer, hash, setKeyHash)
        MiscUtils.setCallback(sameComposer, callback)
    }
}

/** Updater.reconcile's `{ node, _ -> block(node) }`. */
class CallbackHolder<T>(private val block: (T) -> Unit, private val kind: Byte) : (T, Unit) -> Unit {
    override fun invoke(node: T, unused: Unit) { block.invoke(node) }
}
