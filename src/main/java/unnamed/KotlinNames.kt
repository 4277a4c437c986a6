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
