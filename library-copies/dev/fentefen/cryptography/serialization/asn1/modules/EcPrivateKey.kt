/*
 * Binds the internal EcPrivateKey class to the custom serializer pg1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.pg1

@Serializable(pg1::class)
internal class EcPrivateKey
