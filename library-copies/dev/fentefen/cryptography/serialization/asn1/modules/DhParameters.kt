/*
 * Binds the internal DhParameters class to the custom serializer ca1.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.ca1

@Serializable(ca1::class)
internal class DhParameters
