// Compose runtime helpers for the compiled Java composables and the Kotlin code that calls them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Runs a composable block inside the given composer, from code that the Compose compiler did not compile. */
fun <R> Composer.composeIn(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** A value of a real Compose type held for the Java; equal when the values are equal. */
abstract class Boxed(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is Boxed && other.javaClass == javaClass && other.value == value
    override fun hashCode() = value.hashCode()
}

/** State (lm5) and MutableState (pr3) as the Java reads them. */
interface lm5 : State<Any?>
interface pr3 : lm5, MutableState<Any?>

private class StateAdapter(private val state: State<Any?>) : pr3 {
    override var value: Any?
        get() = state.value
        set(v) { (state as MutableState<Any?>).value = v }
    override fun component1() = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

/** A Compose State as the Java reads it. */
fun javaState(state: State<*>): pr3 = StateAdapter(state as State<Any?>)

/** mutableStateOf. */
object gu3 {
    @JvmStatic fun j(value: Any?): pr3 = StateAdapter(mutableStateOf(value))
}

/** collectAsState (its State also read as pr3 by the Java). */
fun StateFlow<*>.asJavaState(composer: Composer): pr3 =
    StateAdapter(composer.composeIn { (this as StateFlow<Any?>).collectAsState() })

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
