/*
 * Makes the internal DssSignatureValue class serialize through the custom serializer pf1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.pf1

@Serializable(pf1::class)
internal class DssSignatureValue
