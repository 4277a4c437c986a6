/*
 * AutoCloseable handle whose close() just calls dispose(), so try-with-resources disposes it.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {
    Object getValue();

    void accept(Object value);

    void dispose();

    @Override
    default void close() {
        dispose();
    }
}
