/*
 * Binds RsaPublicKey, which is public unlike its internal neighbours, to serializer f25.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable
import unnamed.f25

@Serializable(f25::class)
public class RsaPublicKey
