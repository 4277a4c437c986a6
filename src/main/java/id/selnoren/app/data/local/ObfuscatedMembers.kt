// Obfuscated member names that the DAOs, adapters and migrations call on real androidx.sqlite / Room types.
package id.selnoren.app.data.local

import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

internal fun SQLiteStatement.Z(): Boolean = step()
internal fun SQLiteStatement.R(index: Int): String = getText(index)
internal fun SQLiteStatement.B(index: Int, value: String) = bindText(index, value)
internal fun SQLiteStatement.e(index: Int) = bindNull(index)
internal fun SQLiteConnection.f0(sql: String): SQLiteStatement = prepare(sql)
internal fun SupportSQLiteDatabase.q(sql: String) = execSQL(sql)
internal fun <T> EntityUpsertAdapter<T>.a(connection: SQLiteConnection, entity: T) = upsert(connection, entity)
