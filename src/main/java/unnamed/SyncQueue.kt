package unnamed

/** Queue of local changes awaiting sync; the repositories receive it, nothing calls it yet. */
interface SyncQueue
