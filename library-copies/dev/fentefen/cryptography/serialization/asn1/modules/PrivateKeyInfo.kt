/*
 * Makes the internal PrivateKeyInfo class serialize through the custom serializer oj4.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.oj4

@Serializable(oj4::class)
internal class PrivateKeyInfo
