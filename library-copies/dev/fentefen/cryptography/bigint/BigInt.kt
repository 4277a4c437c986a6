/*
 * Binds BigInt to the custom serializer hz instead of a generated one.
 */
package dev.fentefen.cryptography.bigint

import kotlinx.serialization.Serializable
import unnamed.hz

@Serializable(hz::class)
public class BigInt
