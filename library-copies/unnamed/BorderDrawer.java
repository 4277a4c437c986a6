/*
 * Drawing callback for a shape outline. invoke casts its argument to an a43 scope and calls a() on
 * it. It then passes the shape, both offsets and the stroke style to te1.y with 0.0f and 104, and
 * returns e96.a.
 */
package unnamed;

public final class BorderDrawer implements uy1 {

    public final z20 shape;
    public final long startOffset;
    public final long endOffset;

    public final ue1 strokeStyle;

    public BorderDrawer(ek5 shape, long startOffset, long endOffset, ue1 strokeStyle) {
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        a43 scope = (a43) ((np0) obj);
        scope.a();
        te1.y(scope, this.shape, this.startOffset, this.endOffset, 0.0f, this.strokeStyle, 104);
        return e96.a;
    }
}
