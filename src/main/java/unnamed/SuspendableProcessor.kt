package unnamed

/**
 * Combine transform that only uses the second and third values and hands them, together with the
 * captured items, ids and repository, to [process].
 */
class SuspendableProcessor<A, B>(
    val repository: ShoppingRepository,
    val items: ArrayList<*>,
    val validIds: Set<*>,
) : suspend (A, SourceState, Any?, B) -> Any? {
    /**
     * The first and last values are ignored. Only state and catalog reach process, along with the
     * captured values.
     */
    override suspend fun invoke(first: A, state: SourceState, catalog: Any?, last: B): Any? =
        process(items, validIds, repository, state, catalog)
}
