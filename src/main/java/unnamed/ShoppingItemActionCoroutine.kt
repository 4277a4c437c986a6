/*
 * Wraps one shopping or pantry action as a suspend lambda; the constructor used decides which
 * fields are set, and invoke dispatches on kind.
 */
package unnamed

// Kind 0 deletes and kind 1 toggles the shopping entry named by a "c:" or "f:" key;
// kind 2 removes pantry items whose ingredient is no longer in the ingredient map.
class ShoppingItemActionCoroutine : suspend () -> Unit {
    /**
     * Fields are nullable because each constructor sets only one repository, and the branches rely
     * on kind matching the constructor that set them.
     */
    val kind: Byte
    val key: String?
    val shopping: ShoppingRepository?
    val pantry: PantryRepository?

    constructor(
        key: String,
        shopping: ShoppingRepository,
        kind: Byte,
    ) {
        this.kind = kind
        this.key = key
        this.shopping = shopping
        pantry = null
    }

    constructor(
        pantry: PantryRepository,
    ) {
        kind = 2
        key = null
        shopping = null
        this.pantry = pantry
    }

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val s = shopping!!
                val key = key!!
                // A key with neither prefix is ignored.
                if (key.startsWith("c:")) {
                    s.dao.delete(key.removePrefix("c:"))
                } else if (key.startsWith("f:")) {
                    s.dao.deleteFree(key.removePrefix("f:"))
                }
            }

            1 -> {
                val s = shopping!!
                val key = key!!
                if (key.startsWith("c:")) {
                    s.dao.toggle(key.removePrefix("c:"))
                } else if (key.startsWith("f:")) {
                    s.dao.toggleFree(key.removePrefix("f:"))
                }
            }

            else -> {
                val p = pantry!!
                val known = p.catalogHolder.getCurrent().ingredientsById
                // An empty ingredient map returns early, leaving the pantry untouched instead of
                // treating every stored item as obsolete.
                if (known.isEmpty()) return
                val current = p.dao.getAll()
                val storedIds = current.map { it.ingredientId }
                // For stored ids [a, b, c] and known ids {a, c}, obsolete is [b], which is deleted
                // in one call below.
                val obsolete = storedIds.filter { it !in known }
                if (obsolete.isNotEmpty()) p.dao.delete(obsolete)
            }
        }
    }
}
