/*
 * Makes kotlinx.serialization encode BitArray through the custom serializer uz.
 */
package dev.fentefen.cryptography.serialization.asn1

import kotlinx.serialization.Serializable
import unnamed.uz

@Serializable(uz::class)
public class BitArray
