// Obfuscated and invented names that stand for Room 2.7 / androidx.sqlite API (androidx.room.*, androidx.sqlite.*).
package unnamed

typealias s05 = androidx.room.RoomDatabase
typealias RoomDatabase = androidx.room.RoomDatabase
typealias q25 = androidx.sqlite.SQLiteConnection
typealias s25 = androidx.sqlite.SQLiteStatement
typealias SQLiteStatement = androidx.sqlite.SQLiteStatement
typealias bk1<T> = androidx.room.EntityInsertAdapter<T>
typealias EntityInsertAdapter<T> = androidx.room.EntityInsertAdapter<T>
typealias ak1<T> = androidx.room.EntityDeleteOrUpdateAdapter<T>
typealias EntityDeleteOrUpdateAdapter<T> = androidx.room.EntityDeleteOrUpdateAdapter<T>
typealias dk1<T> = androidx.room.EntityUpsertAdapter<T>
typealias EntityUpsertAdapter<T> = androidx.room.EntityUpsertAdapter<T>
typealias gm3 = androidx.room.migration.Migration
typealias tq5 = androidx.sqlite.db.SupportSQLiteDatabase

object mo3 {
    @JvmStatic fun j(stmt: s25, name: String): Int = androidx.room.util.getColumnIndexOrThrow(stmt, name)
}

object uc2 {
    @JvmStatic fun <R> l(db: s05, tables: Array<String>, block: (q25) -> R) =
        androidx.room.coroutines.createFlow(db, false, tables, block)
}

fun <R> createFlow(db: s05, tables: Array<String>, block: (q25) -> R) =
    androidx.room.coroutines.createFlow(db, false, tables, block)

fun getColumnIndexOrThrow(stmt: s25, name: String): Int = androidx.room.util.getColumnIndexOrThrow(stmt, name)

suspend fun <R> performSuspending(db: s05, readOnly: Boolean, inTransaction: Boolean, block: (q25) -> R): R =
    androidx.room.util.performSuspending(db, readOnly, inTransaction, block)
