/*
 * Contract for observing all meal plan rows and upserting one row.
 */
package id.selnoren.app.data.local

import kotlinx.coroutines.flow.Flow

interface MealPlanDao {
    fun observeAll(): Flow<List<MealPlanEntity>>
    suspend fun upsert(item: MealPlanEntity)
}
