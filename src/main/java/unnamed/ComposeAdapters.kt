// Compose runtime helpers for the compiled Java composables and the Kotlin code that calls them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp

/** Runs a composable block inside the given composer, from code that the Compose compiler did not compile. */
fun <R> Composer.composeIn(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** A value of a real Compose type held for the Java; equal when the values are equal. */
abstract class Boxed(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is Boxed && other.javaClass == javaClass && other.value == value
    override fun hashCode() = value.hashCode()
}

/** `v` is a size modifier of the merged class. */
object uo3 {
    @JvmStatic fun v(modifier: sn3): sn3 = sn3(modifier.m.defaultMinSize(minHeight = 40.dp))
}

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
