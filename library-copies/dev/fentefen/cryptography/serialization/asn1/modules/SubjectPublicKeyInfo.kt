/*
 * Makes the internal SubjectPublicKeyInfo class serialize through the custom serializer np5.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.np5

@Serializable(np5::class)
internal class SubjectPublicKeyInfo
