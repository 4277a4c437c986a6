/*
 * Makes the internal EcPoint class serialize through the custom serializer mg1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.mg1

@Serializable(mg1::class)
internal class EcPoint
