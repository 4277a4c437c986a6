/*
 * Set base class whose final size() returns the abstract elementCount(), so subclasses supply the
 * count rather than overriding size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, yu2 {
    public AbstractCountedSet() {
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public AbstractCountedSet(int marker) {
    }
}
