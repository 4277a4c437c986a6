/*
 * b02 subtype with one shared FUNCTION instance, named "Function", owned by xl5.l and created with
 * 254.
 */
package unnamed;

public final class FunctionKind extends b02 {
    public static final FunctionKind FUNCTION = new FunctionKind(xl5.l, "Function", 254);

    public FunctionKind(lw1 owner, String str, int i) {
        super(owner, str, i);
    }
}
