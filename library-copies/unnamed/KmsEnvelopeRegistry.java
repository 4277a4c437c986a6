/*
 * Holds static references for one key type: its type template with type URL, a key factory, and a
 * primitive constructor registration. The static block runs CryptoRuntime.ensureInitialized before
 * any field is assigned.
 */
package unnamed;

/**
 * Static references for the KMS envelope AEAD key type.
 */
public abstract class KmsEnvelopeRegistry {
  static {
    CryptoRuntime.ensureInitialized();
  }

  public static final KeyTypeRef keyTypeTemplate =
      new KeyTypeRef(
          2,
          KmsEnvelopeKeyType.class,
          "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

  public static final KeyFactoryLambda
      keyFactory =
      new KeyFactoryLambda((byte) 6);

  public static final PrimitiveConstructorRef primitiveRegistration =
      new PrimitiveConstructorRef(
              KmsEnvelopePrimitive.class,
              KmsEnvelopeKeyType.class,
              new ConstructorLambda((byte) 20));
}
