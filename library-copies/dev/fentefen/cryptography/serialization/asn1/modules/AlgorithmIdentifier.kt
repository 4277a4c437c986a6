/*
 * Supplies the AlgorithmIdentifier serializer by hand, returning c21.d typed as a star-projected
 * mv2.
 */
package dev.fentefen.cryptography.serialization.asn1.modules

import unnamed.c21
import unnamed.mv2

internal class AlgorithmIdentifier {
    companion object {
        fun serializer(): mv2<*> = c21.d
    }
}
