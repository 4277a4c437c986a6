// Obfuscated and invented names that stand for Kotlin stdlib / kotlinx.coroutines API.
package unnamed

typealias qt2 = kotlin.reflect.KClass<*>
typealias KClass<T> = kotlin.reflect.KClass<T>
typealias gr1<T> = kotlinx.coroutines.flow.Flow<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias ut0 = kotlinx.coroutines.CoroutineDispatcher

object cj1 {
    @JvmField val o: List<Nothing> = emptyList()
}

object ln6 {
    @JvmStatic suspend fun <T> J(context: ut0, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

/** Intrinsics.areEqual. */
object xk2 {
    @JvmStatic fun f(first: Any?, second: Any?): Boolean = first == second
}

/** StringsKt: contains, split, trim. */
object eo5 {
    @JvmStatic fun R(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun c0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun n0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    @JvmStatic fun w0(text: CharSequence): CharSequence = text.trim()
}

/** CollectionsKt.collectionSizeOrDefault. */
object ug0 {
    @JvmStatic fun V(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** MapsKt.mapCapacity: a hash map capacity that holds the expected size without rehashing. */
object sh3 {
    @JvmStatic fun h0(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()
}

/** CollectionsKt.addAll(destination, elements). */
object yg0 {
    @JvmStatic fun <T> Y(destination: MutableCollection<in T>, elements: Iterable<T>): Boolean = destination.addAll(elements)
}

/** CollectionsKt.toList. */
object tg0 {
    @JvmStatic fun <T> R0(items: Iterable<T>): List<T> = items.toList()
}

/** kotlin.text.Regex; Java reads only its Companion. */
class su4 private constructor() {
    companion object
}

/** kotlin.jvm.internal.DefaultConstructorMarker. */
class o21 private constructor()
