/*
 * Holds an ia5 and a dj2 together in two final fields.
 */
package unnamed;

public final class StatePair {
    public final ia5 first;
    public final dj2 second;

    public StatePair(ia5 first, dj2 second) {
        this.first = first;
        this.second = second;
    }
}
