/*
 * Contract for reading, observing and upserting key-value documents by key.
 */
package id.selnoren.app.data.local

import kotlinx.coroutines.flow.Flow

interface KvDao {
    suspend fun get(key: String): KvDocEntity?
    fun observe(key: String): Flow<KvDocEntity?>
    suspend fun upsert(doc: KvDocEntity)
}
