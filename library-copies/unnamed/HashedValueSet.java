/*
 * Holds a fixed set whose elements live in one array for copying and listing, while membership is
 * checked in a separate open-addressed table by linear probing. The hash, mask and size are
 * supplied by the creator rather than computed here, and EMPTY pairs empty arrays with zero
 * counts.
 */
package unnamed;

import java.util.Iterator;

/**
 * Immutable set backed by an element array and an open-addressed hash table.
 */
public final class HashedValueSet extends ImmutableCollectionBase {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  public static final HashedValueSet EMPTY =
      new HashedValueSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  public final transient Object[] elements;
  public final transient int hash;
  public final transient int mask;
  public final transient Object[] table;
  public final transient int size;

  public HashedValueSet(int hash, int mask, int size, Object[] elements, Object[] table) {
    super((byte) 0);
    this.elements = elements;
    this.hash = hash;
    this.table = table;
    this.mask = mask;
    this.size = size;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    Object[] elements = this.elements;
    int count = size;
    // Copies only the first size slots, so dst must hold at least size entries.
    System.arraycopy(elements, 0, dst, 0, count);
    return count;
  }

  @Override
  public final boolean contains(Object target) {
    if (null != target) {
      Object[] table = this.table;
      if (0 != table.length) {
        int hash = target.hashCode();
        // Scrambles the hash code with two multiplications and a rotation before masking it into a
        // slot index.
        long l = hash * -862048943L;
        int index = (int)(Integer.rotateLeft((int)l, 15) * 461845907L);
        while (true) {
          index &= mask;
          Object entry = table[index];
          // An empty slot ends the probe, so the table needs at least one null slot for a missing
          // target to return false.
          if (null == entry) {
            return false;
          }
          if (entry.equals(target)) {
            return true;
          }
          index++;
        }
      }
    }
    return false;
  }

  @Override
  public final int elementCount() {
    return size;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final ListIteratorWrapper listIteratorAt() {
    return asListView().listIterator(0);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final Iterator iterator() {
    return asListView().listIterator(0);
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final ArrayWrapper asList() {
    return ArrayWrapper.fromArray(elements, size);
  }

  @Override
  public final int size() {
    return size;
  }
}
