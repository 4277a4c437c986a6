/*
 * Key strings for the plan and prefs documents in the key-value store.
 */
package id.selnoren.app.data.local

object KvKeys {
    const val PLAN = "plan"
    const val PREFS = "prefs"
}
