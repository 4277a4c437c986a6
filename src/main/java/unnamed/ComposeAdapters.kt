// Obfuscated Compose runtime names that the compiled Java composables call, each one forwarding to the public API.
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class, InternalComposeTracingApi::class)

package unnamed

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.InternalComposeTracingApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Runs a composable block inside the given composer, from code that the Compose compiler did not compile. */
fun <R> Composer.composeIn(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** The Java's view of a Composer (kotlin `Composer`). */
interface ml0

/** What MiscUtils' node setters see of the composer: `enabled` is `inserting`. */
interface Observable

abstract class ObservableImpl : Observable {
    @JvmField var enabled = false
    abstract fun currentValue(): Any?
    abstract fun updateValue(value: Any?)
    abstract fun apply(value: Any?, block: (Any?, Any?) -> Unit)
}

/**
 * ComposerImpl as the compiled Java calls it: wraps the current [Composer] and forwards each call. The fields
 * `S` (inserting) and `T` (compositeKeyHashCode) are refreshed after every forwarded call.
 */
class t02(@JvmField val c: Composer) : ObservableImpl(), ml0 {
    @JvmField var S = false
    @JvmField var T = 0L

    init { s(Unit) }

    private fun <R> s(result: R): R {
        S = c.inserting
        enabled = S
        T = c.compositeKeyHashCode
        return result
    }

    fun Z(key: Int): Composer = s(c.startRestartGroup(key))
    fun f(value: Any?): Boolean = s(c.changed(value))
    fun h(value: Any?): Boolean = s(c.changedInstance(value))
    fun g(value: Boolean): Boolean = s(c.changed(value))
    fun O(flags: Int, parametersChanged: Boolean): Boolean = s(c.shouldExecute(parametersChanged, flags))
    fun R() = s(c.skipToGroupEnd())
    fun j(local: yf1): Any? = s(c.composeIn(local.read))
    fun L(): Any? = s(c.rememberedValue().let { if (it === Composer.Empty) kl0.b else it })
    fun i0(value: Any?) = s(c.updateRememberedValue(value))
    fun X(key: Int) = s(c.startReplaceGroup(key))
    fun p(isNode: Boolean) = s(if (isNode) c.endNode() else c.endReplaceGroup())
    fun T() = s(c.startDefaults())
    fun y(): Boolean = s(c.defaultsInvalid)
    fun q() = s(c.endDefaults())
    fun l(): jc4 = s(jc4(c.currentCompositionLocalMap))
    fun b0() = s(c.startReusableNode())
    fun k(factory: lm0) = s(c.createNode(factory.create))
    fun l0() = s(c.useNode())

    /** endRestartGroup: what the Java stores in the returned scope's `d` runs on recomposition. */
    fun r(): pr4? = s(c.endRestartGroup())?.let { scope ->
        pr4().also { holder -> scope.updateScope { composer, changed -> holder.d?.invoke(of(composer), changed) } }
    }

    override fun currentValue(): Any? = c.rememberedValue()
    override fun updateValue(value: Any?) = c.updateRememberedValue(value)
    override fun apply(value: Any?, block: (Any?, Any?) -> Unit) = c.apply(value, block as Any?.(Any?) -> Unit)

    companion object {
        @JvmStatic fun of(composer: Composer): t02 = t02(composer)
    }
}

/** RecomposeScope's block, written by the Java after endRestartGroup. */
class pr4 {
    @JvmField var d: ((ml0, Int) -> Unit)? = null
}

/** Composer.Empty as the Java compares it; also the merged type of `j67.v`. */
class o69(value: Any?) : Boxed(value)

object kl0 {
    @JvmField val b = o69(Composer.Empty)
}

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

/** PersistentCompositionLocalMap from currentCompositionLocalMap. */
class jc4(map: CompositionLocalMap) : Boxed(map)

/** The LayoutNode factory (ComposeUiNode.Constructor). */
class lm0(@JvmField val create: () -> Any)

/** A composition local as the Java reads it through t02.j. */
class yf1(@JvmField val read: @Composable () -> Any?)

/** ComposableLambda (sj0) from rememberComposableLambda (kw2.M); Java bodies get their composer wrapped in t02. */
class sj0(@JvmField val lambda: ComposableLambda) {
    @Composable fun invoke2() { lambda.invoke(currentComposer, 0) }
    @Composable fun invoke3(scope: Any?) { lambda.invoke(scope, currentComposer, 0) }

    companion object {
        fun of(key: Int, block: @Composable () -> Unit) = sj0(composableLambdaInstance(key, false, block))
    }
}

private class JavaBody2(private val body: (ml0, Int) -> Any?) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int) = body.invoke(t02.of(composer), changed)
}

private class JavaBody3(private val body: (Any?, Any?, Any?) -> Any?) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = body.invoke(scope, t02.of(composer), changed)
}

object kw2 {
    @JvmStatic fun M(key: Int, body: Any, composer: ml0): sj0 = sj0(composableLambda((composer as t02).c, key, true,
        if (body is Function3<*, *, *, *>) JavaBody3(body as (Any?, Any?, Any?) -> Any?) else JavaBody2(body as (ml0, Int) -> Any?)))
}

/** collectAsState (its State also read as pr3 by the Java). */
fun StateFlow<*>.asJavaState(composer: ml0): pr3 =
    StateAdapter((composer as t02).c.composeIn { (this as StateFlow<Any?>).collectAsState() })

/** Updater.set / init / reconcile, the same ops as MiscUtils' node setters; `v` is a size modifier of the merged class. */
object uo3 {
    @JvmStatic fun w(composer: ml0, setter: (Any?, Any?) -> Unit, value: Any?) = MiscUtils.setIfChanged(composer as Observable, setter, value)
    @JvmStatic fun l(composer: ml0, value: Int, setter: (Any?, Any?) -> Unit) = MiscUtils.setIfEnabled(composer as Observable, value, setter)
    @JvmStatic fun s(composer: ml0, block: (Any?) -> Unit) = MiscUtils.setCallback(composer as Observable, block)
    @JvmStatic fun v(modifier: sn3): sn3 = sn3(modifier.m.defaultMinSize(minHeight = 40.dp))
}

/** The outlined key-hash + reuse step of the Java's node emission. */
object pt0 {
    @JvmStatic fun w(hash: Int, composer: ml0, setter: (Any?, Any?) -> Unit, sameComposer: ml0, block: (Any?) -> Unit) {
        uo3.l(composer, hash, setter)
        uo3.s(sameComposer, block)
    }
}

/** CallbackHolder: Updater.reconcile's `{ node, _ -> block(node) }`. */
class CallbackHolder(private val block: (Any?) -> Unit, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, unused: Any?) { block.invoke(node) }
}
