/*
 * Computes an index for a message and passes it to builder.h with the descriptor, message and
 * field number. The index is the size of the message's C list, plus a type-dependent extra of 0, 1
 * or 2, plus extraOffset.
 */
package unnamed;

public final class MessageInvoker implements ky1 {

    public final b0 builder;
    public final int extraOffset;
    public final int fieldNumber;

    public final mn4 descriptor;

    public final w1 message;

    public MessageInvoker(b0 builder, mn4 descriptor, w1 message, int fieldNumber, int extraOffset) {
        this.builder = builder;
        this.descriptor = descriptor;
        this.message = message;
        this.fieldNumber = fieldNumber;
        this.extraOffset = extraOffset;
    }

    @Override
    public final Object invoke() {
        // Only dm4 and km4 carry a C list; a ql4 message contributes 0 here.
        int size = this.message instanceof dm4 ? ((dm4) this.message).C.size() : this.message instanceof km4 ? ((km4) this.message).C.size() : 0;
        mn4 descriptor = this.descriptor;
        int i = 0;
        if (this.message instanceof dm4) {
            int flags = ((dm4) this.message).q;
            // Either bit 32 or bit 64 in q adds 1. For example, q = 96 with 3 C entries and
            // extraOffset 2 gives 3 + 1 + 2 = 6.
            if ((flags & 32) == 32 || (flags & 64) == 64) {
                i = 1;
            }
        } else if (this.message instanceof km4) {
            int flags = ((km4) this.message).q;
            if ((flags & 32) == 32 || (flags & 64) == 64) {
                i = 1;
            }
        } else {
            // Any message other than dm4, km4 or ql4 throws before builder is called.
            if (!(this.message instanceof ql4)) {
                throw new UnsupportedOperationException("Unsupported message: " + this.message.getClass());
            }
            kn4 classDescriptor = (kn4) descriptor;
            // For a ql4 the descriptor must be a kn4. ENUM_CLASS adds 2; otherwise a true field i
            // adds 1.
            if (classDescriptor.h == ml4.ENUM_CLASS) {
                i = 2;
            } else if (classDescriptor.i) {
                i = 1;
            }
        }
        return this.builder.h(descriptor, this.message, this.fieldNumber, size + i + this.extraOffset);
    }
}
