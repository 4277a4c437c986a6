/*
 * Exposes one shared wz5 as Companion; the class declares nothing else.
 */
package unnamed;

public abstract class ContextHolder {

    public static final wz5 Companion = new wz5();
}
