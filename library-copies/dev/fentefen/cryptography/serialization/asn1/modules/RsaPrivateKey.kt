/*
 * Binds the internal RsaPrivateKey class to the custom serializer d25.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.d25

@Serializable(d25::class)
internal class RsaPrivateKey
