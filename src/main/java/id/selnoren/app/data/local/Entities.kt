package id.selnoren.app.data.local

/** Default value for [extra] JSON blobs. */
const val EMPTY_JSON = "{}"
