/*
 * Makes the internal DsaParameters class serialize through the custom serializer nf1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.nf1

@Serializable(nf1::class)
internal class DsaParameters
