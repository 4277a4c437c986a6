/*
 * Cursor over Integer positions that extends vm6 and supports moving, seeking and limits.
 */
package unnamed;

public interface IntCursor extends vm6 {
    Integer current();

    Integer advance();

    void seek(Integer pos);

    Integer last();

    void reset(Integer pos);

    void setLimit(Integer pos);
}
