/*
 * Singleton serializer that forwards serializer lookups and its descriptor to the SealedSerializer
 * inside a lazy value created in the static block.
 */
package unnamed;

public final class SerializerDelegate extends SerializerBase {
    public static final SerializerDelegate INSTANCE = new SerializerDelegate();
    public static final LazyValue lazySerializer;

    public SerializerDelegate() {
    }

    @Override
    public final ValueSerializer createSerializer(CompositeReader decoder, String klassName) {
        return ((SealedSerializer) lazySerializer.getValue()).createSerializer(decoder, klassName);
    }

    @Override
    public final Descriptor getDescriptor() {
        return ((SealedSerializer) lazySerializer.getValue()).getDescriptor();
    }

    @Override
    public final ValueSerializer createSerializerFor(ValueWriter encoder, Object value) {
        // A value that is not a SerializedValue fails here with ClassCastException before
        // delegation.
        SerializedValue typedValue = (SerializedValue) value;
        return ((SealedSerializer) lazySerializer.getValue()).createSerializerFor(encoder, typedValue);
    }

    static {
        InitializerLambda initializer = new InitializerLambda((byte) 8);
        // INSTANCE is created before this runs, which works because the constructor never reads
        // lazySerializer.
        lazySerializer = Lazies.create(LazyMode.PUBLICATION, initializer);
    }
}
