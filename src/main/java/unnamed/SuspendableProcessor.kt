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
     * p1 and p4 are ignored. Only p2 and p3 reach process, along with the captured values.
     */
    override suspend fun invoke(p1: A, p2: SourceState, p3: Any?, p4: B): Any? =
        process(items, validIds, repository, p2, p3)
}
