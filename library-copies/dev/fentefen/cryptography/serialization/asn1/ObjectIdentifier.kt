/*
 * Makes ObjectIdentifier serialize through the custom serializer t04 rather than generated code.
 */
package dev.fentefen.cryptography.serialization.asn1

import kotlinx.serialization.Serializable
import unnamed.t04

@Serializable(t04::class)
public class ObjectIdentifier
