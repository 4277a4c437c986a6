/*
 * Binds the internal EcParameters class to the custom serializer kg1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.kg1

@Serializable(kg1::class)
internal class EcParameters
