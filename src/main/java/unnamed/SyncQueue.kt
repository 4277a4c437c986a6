package unnamed

import kotlinx.coroutines.CoroutineScope

/** Queue of local changes awaiting sync; the repositories receive it, nothing calls it yet. */
interface SyncQueue

/** The application's long-lived coroutine scope. */
typealias AppScope = CoroutineScope
