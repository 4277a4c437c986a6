package unnamed

/** kotlin.jvm.functions.Function1 under the name the Java gives it (MultiLambda, MiscUtils.setCallback). */
interface DrawCacheCallback : (Any?) -> Any?
