package unnamed

import id.selnoren.app.data.local.PantryItemEntity
import id.selnoren.app.data.model.IngredientCatalogDto
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Persists pantry membership: stocking inserts rows, removal deletes them.
 *
 * For stocked items, computes `bestByDate` from the ingredient's shelf-life days
 * (see [IngredientCatalogDto.shelfLifeDays]).
 *
 * Staple ingredients and shelf-life days above 120 get no best-by date.
 */
class PantryStockUpdate private constructor(
    private val kind: Int,
    private val repository: PantryRepository,
    private val ingredientIds: Collection<String>,
) : suspend () -> Unit {

    /** Stocks the given ingredients that exist in the current catalog, keeping rows that already exist. */
    constructor(repository: PantryRepository, ingredientIds: Collection<String>) : this(0, repository, ingredientIds)

    /** Removes the given ingredients from the pantry. */
    constructor(ingredientIds: Collection<String>, repository: PantryRepository) : this(1, repository, ingredientIds)

    /**
     * Kind 0 comes from the (repository, ids) constructor and stocks; any other kind removes. The
     * parameter order alone picks the mode.
     */
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val clock = repository.clock
                val current = repository.catalogHolder.getCurrent()
                val now = clock.now()
                // Duplicate ids are dropped, and ids not in the current catalog are skipped
                // without error.
                val entities = ingredientIds.distinct()
                    .filter { current.ingredientsById.containsKey(it) }
                    .map { id ->
                        val dto: IngredientCatalogDto? = current.ingredientsById[id]
                        val bestByDate = if (dto == null || dto.isStaple || dto.shelfLifeDays > 120) {
                            null
                        } else {
                            // The date is the shelf life in days from now, in UTC, written as an
                            // ISO yyyy-MM-dd string. For example, 7 shelf-life days gives the date
                            // seven days ahead.
                            Instant.parse(now).plus(dto.shelfLifeDays.toLong(), ChronoUnit.DAYS)
                                .atZone(ZoneOffset.UTC).toLocalDate().toString()
                        }
                        PantryItemEntity(id, now, bestByDate)
                    }
                // The DAO is not called when the input is empty or every id is unknown.
                if (entities.isNotEmpty()) {
                    repository.dao.insertIfAbsent(entities)
                }
            }
            else -> {
                // The delete is skipped for an empty collection.
                if (ingredientIds.isNotEmpty()) {
                    repository.dao.delete(ingredientIds)
                }
            }
        }
    }
}
