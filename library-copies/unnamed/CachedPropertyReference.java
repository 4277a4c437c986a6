/*
 * Property reference whose x03 getter is built lazily by i11.G in PUBLICATION mode from a w03
 * factory. get, invoke, z and i all read that same lazy value, and get forwards to its call
 * method. m builds a new reference for another container and descriptor, keeping name r and
 * signature t and using s70.NO_RECEIVER.
 */
package unnamed;

public class CachedPropertyReference extends z03 implements kv2 {

    public final p43 lazyDelegate;

    public CachedPropertyReference(lu2 container, String name, Object receiver, my2 signature, pt2 descriptor) {
        super(container, name, receiver, signature, descriptor);
        w03 getterFactory = new w03(this, (byte) 0);
        m83 mode = m83.PUBLICATION;
        this.lazyDelegate = i11.G(mode, getterFactory);
        i11.G(mode, new w03(this, (byte) 1));
    }

    @Override
    public final Object get(Object obj) {
        return ((x03) this.lazyDelegate.getValue()).call(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public ut4 m(lu2 container, pt2 descriptor) {
        return new CachedPropertyReference(container, this.r, s70.NO_RECEIVER, this.t, descriptor);
    }

    @Override
    public final q03 z() {
        return (x03) this.lazyDelegate.getValue();
    }

    @Override
    public final jv2 i() {
        return (x03) this.lazyDelegate.getValue();
    }
}
