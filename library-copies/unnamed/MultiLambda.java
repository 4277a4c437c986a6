/*
 * Implements one DrawCacheCallback whose invoke picks a behaviour by the byte kind, then casts
 * captured and the argument p to the types that branch needs. Several branches react to a
 * completion cause by closing, disconnecting, disposing or cancelling the captured object. Others
 * print collection or map entries, forward an exception to a credential controller or the disk
 * cache, or build a cached border drawing from a shape outline and stroke. Kind 27 formats edit
 * commands for a log. Any kind without its own case falls to the default branch, which resolves a
 * copy of a request.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import coil.disk.DiskLruCache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.ContextualSerializer;

public final class MultiLambda implements DrawCacheCallback {
    /**
     * Chooses the branch in invoke. It is final and set once, so an instance keeps one behaviour
     * for its whole life.
     */
    public final byte kind;
    /**
     * Its runtime type depends on kind. An object of the wrong type for the kind fails with
     * ClassCastException at that branch's cast.
     */
    public final Object captured;

    /**
     * Sets kind 27, the edit-command formatter, and stores buf as the command that gets the cursor
     * marker.
     */
    public MultiLambda(EditCommand buf, ImageHolder imageHolder) {
        this.kind = (byte) 27;
        this.captured = buf;
    }

    @Override
    public final Object invoke(Object p) {
        // Kinds with no case in this switch, such as 4 and 7, reach the default branch and are
        // treated as resolve requests.
        switch (this.kind) {
            case 0: {
                ChannelJob channelJob = (ChannelJob) this.captured;
                Throwable cause = (Throwable) p;
                // A null cause means normal completion, so nothing is closed.
                if (cause == null) return UnitResult.INSTANCE;
                // closeWith is called only while _closedCause is still null, so no further close
                // is attempted once a cause is recorded.
                if (channelJob._closedCause == null) channelJob.closeWith(cause);
                return UnitResult.INSTANCE;
            }
            case 1: {
                Collection<?> outer = (Collection<?>) this.captured;
                // Uses an identity check, so a collection that contains itself prints a marker
                // instead of recursing into its own toString.
                return p == outer ? "(this Collection)" : String.valueOf(p);
            }
            case 2: {
                JsonCollector collector = (JsonCollector) this.captured;
                kotlinx.serialization.json.b value = (kotlinx.serialization.json.b) p;
                // getClass works as a null check here: a null value throws NullPointerException
                // before anything is emitted.
                value.getClass();
                // The last entry in keys names the value being emitted.
                String key = (String) ListUtils.last(collector.keys);
                collector.emit(key, value);
                return UnitResult.INSTANCE;
            }
            case 3: {
                Map<?, ?> m = (Map<?, ?>) this.captured;
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) p;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Both key and value are checked against the map by identity. Example: key "a"
                // whose value is the map itself prints a=(this Map).
                return (key == m ? "(this Map)" : String.valueOf(key)) + '=' + (value == m ? "(this Map)" : String.valueOf(value));
            }
            case 5: { Binder binder = (Binder) this.captured; Event event = (Event) p; binder.handler.invoke(event, CoroutineUtils.create(binder, Dispatcher.IO)); return UnitResult.INSTANCE; }
            case 6: { Spec spec = (Spec) this.captured; Collector collector = (Collector) p; Descriptor descriptor = new Descriptor(Kind.Cursor, spec.getSpec(), Anchor.Middle, true); collector.add(Priority.HIGH, descriptor); return UnitResult.INSTANCE; }
            // Disconnects only when the cause is non-null; a null cause leaves the connection as
            // it is.
            case 8: { HttpURLConnection connection = (HttpURLConnection) this.captured; Throwable cause = (Throwable) p; if (cause != null) connection.disconnect(); return UnitResult.INSTANCE; }
            // Copies the captured Integer into counter.count. A null counter throws at getClass.
            case 9: { Integer value = (Integer) this.captured; Counter counter = (Counter) p; counter.getClass(); counter.count = value; return UnitResult.INSTANCE; }
            // The argument is ignored, and every call returns a new ScopeBinder with subkind 3.
            case 10: { ScopeAware scopeAware = (ScopeAware) this.captured; Object obj = (Object) p; return new ScopeBinder(scopeAware, (byte) 3); }
            case 11: { // border draw
                BorderConfig config = (BorderConfig) this.captured;
                DrawCacheBuilder ds = (DrawCacheBuilder) p;
                // Falls back to an ArcPaint drawing when the scaled width is negative or NaN, or
                // when the smaller side of the size is not positive. The negated >= test is also
                // true for NaN.
                if (!(ds.getBorderWidth() * config.density >= 0.0f) || !(SizeUtils.minDimension(ds.scope.getSize()) > 0.0f)) return ds.build(new ArcPaint((byte) 25));
                FloatUtil.Companion.getClass();
                // A density of zero gives a width of 1. Otherwise width times density is rounded
                // up: density 2.5 and width 1.5 give ceil(3.75) = 4.
                float f = FloatUtil.areEqual(config.density, 0.0f) ? 1.0f : (float) Math.ceil(config.density * ds.getBorderWidth());
                // Caps the width at half the smaller side, rounded up. For a 100x7 size the cap is
                // ceil(3.5) = 4, so a computed width of 10 becomes 4.
                float innerDiameter = Math.min(f, (float) Math.ceil(SizeUtils.minDimension(ds.scope.getSize()) / 2.0f));
                float radius = innerDiameter / 2.0f;
                // Packs the radius as raw float bits into both 32-bit halves, in the same layout
                // as the size values: width in the high half, height in the low half.
                long radiusSize = (Float.floatToRawIntBits(radius) & 0xffffffffL) | ((long) Float.floatToRawIntBits(radius) << 32);
                // The size minus the width on each axis, packed the same way. For a 100x40 size
                // and width 4 this is 96x36.
                long drawSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (ds.scope.getSize() >> 32)) - innerDiameter) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (ds.scope.getSize() & 0xffffffffL)) - innerDiameter) & 0xffffffffL);
                // True when two widths exceed the smaller side. With width 4 on a 7-high box, 8 >
                // 7, so the border covers the whole shape.
                boolean fillsEntire = innerDiameter * 2.0f > SizeUtils.minDimension(ds.scope.getSize());
                Outline outline = config.shape.create(ds.scope.getSize(), ds.scope.getLayoutDirection(), ds);
                // Three outline types are tried in order; any other type reaches
                // WhenBranches.noMatch.
                if (outline instanceof RoundedOutline) {
                    RoundedOutline rounded = (RoundedOutline) outline;
                    Stroke stroke = config.stroke;
                    Shape shape = rounded.shape;
                    // When the border covers the whole shape, the outline is drawn directly and
                    // the cached bitmap is skipped.
                    if (fillsEntire) return ds.build(new OutlineDrawer(rounded, stroke, (byte) 6));
                    TintFilter tint = null;
                    int format = 0;
                    // A non-null stroke gives a tint built from its width and sets format to 1.
                    // Without a stroke, format stays 0 and tint stays null.
                    if (stroke != null) {
                        PixelFormat.Companion.getClass();
                        tint = BorderStyles.solid(StrokeFactory.Companion, DrawColors.pen(stroke.width, 1.0f));
                        format = 1;
                    } else PixelFormat.Companion.getClass();
                    // The bounds' left and top become the offset that later shifts drawing so the
                    // shape starts at the bitmap origin.
                    Bounds bounds = ((ShapePath) shape).getBounds();
                    float offY = bounds.top;
                    float offX = bounds.left;
                    BorderCache cache = config.cache;
                    // The cache is created on first use and stored on config, so later calls reuse
                    // its path, bitmap, canvas and draw context.
                    if (cache == null) { cache = new BorderCache(); config.cache = cache; }
                    ShapePath tempPath = cache.shapePath;
                    if (tempPath == null) { tempPath = ShapeFactory.create(); cache.shapePath = tempPath; }
                    // Resetting the reused path clears any geometry left from a previous call.
                    tempPath.reset();
                    float l = bounds.left, t = bounds.top, r = bounds.right, bo = bounds.bottom;
                    // NaN bounds only log a warning; the rectangle is still set from them.
                    if (Float.isNaN(l) || Float.isNaN(t) || Float.isNaN(r) || Float.isNaN(bo)) ShapeFactory.warn("Invalid rectangle, make sure no value is NaN");
                    RectF rect = tempPath.rect;
                    if (rect == null) { rect = new RectF(); tempPath.rect = rect; }
                    rect.set(l, t, r, bo);
                    Path path = tempPath.path;
                    RectF rectF = tempPath.rect;
                    rectF.getClass();
                    // The path first holds the bounds rectangle. drawOutline then combines it with
                    // the shape using op 0, and the result is stored back in tempPath.
                    path.addRect(rectF, Path.Direction.CCW);
                    PathOps.Companion.getClass();
                    tempPath.drawOutline(tempPath, shape, 0);
                    Holder hb = new Holder();
                    // Bitmap size in whole pixels, with width in the high 32 bits and height in
                    // the low 32 bits, each rounded up. For example, a width of 50.3 becomes 51.
                    long size = ((long) ((int) (float) Math.ceil(bounds.right - offX)) << 32) | ((int) (float) Math.ceil(bounds.bottom - offY) & 0xffffffffL);
                    PixelFormat pf = null;
                    BitmapHolder bitmapHolder = cache.bitmap;
                    CanvasHolder canvasHolder = cache.canvas;
                    boolean reuse = true;
                    if (bitmapHolder != null) pf = new PixelFormat(BitmapUtils.getPixelFormat(bitmapHolder.bitmap.getConfig()));
                    // reuse stays true when the cached bitmap's format value is 0 or equals
                    // format. It becomes false when there is no bitmap or when the cached format
                    // is a different nonzero value.
                    if (pf == null || pf.value != 0) {
                        PixelFormat pf2 = null;
                        if (bitmapHolder != null) pf2 = new PixelFormat(BitmapUtils.getPixelFormat(bitmapHolder.bitmap.getConfig()));
                        if (pf2 == null || format != pf2.value) reuse = false;
                    }
                    // A new bitmap and canvas are made when either is missing, when the draw size
                    // is larger than the cached bitmap on either axis, or when reuse is false. A
                    // smaller size keeps the larger bitmap.
                    if (bitmapHolder == null || canvasHolder == null || Float.intBitsToFloat((int) (ds.scope.getSize() >> 32)) > bitmapHolder.bitmap.getWidth() || Float.intBitsToFloat((int) (ds.scope.getSize() & 0xffffffffL)) > bitmapHolder.bitmap.getHeight() || !reuse) {
                        BitmapHolder hb2 = ImageFactory.create((int) (size >> 32), (int) (size & 0xffffffffL), format);
                        cache.bitmap = hb2;
                        Canvas dummy = DrawPlaceholder.canvas;
                        CanvasHolder hc = new CanvasHolder();
                        hc.canvas = new Canvas(BitmapUtils.asCanvasBitmap(hb2));
                        cache.canvas = hc;
                        bitmapHolder = hb2;
                        canvasHolder = hc;
                    }
                    DrawContext dc = cache.context;
                    if (dc == null) { dc = new DrawContext(); cache.context = dc; }
                    DrawTransform transform = dc.transform;
                    DrawParams params = dc.params;
                    long snapshot = SizeConverter.toSize(size);
                    LayoutDirection ld = ds.scope.getLayoutDirection();
                    DrawContextPlain canvasContext = dc;
                    // The density, layout direction, canvas and size in effect now are saved so
                    // they can be put back after drawing into the offscreen canvas.
                    Density prevDensity = params.density;
                    LayoutDirection prevLd = params.layoutDirection;
                    CanvasTarget prevCanvas = params.canvas;
                    long prevSize = params.size;
                    params.density = ds;
                    params.layoutDirection = ld;
                    params.canvas = canvasHolder;
                    params.size = snapshot;
                    canvasHolder.reset();
                    DrawColors.Companion.getClass();
                    long source = DrawColors.color;
                    DrawDefaults.Companion.getClass();
                    DrawContextPlain.drawRect(canvasContext, source, 0L, snapshot, 0.0f, 58);
                    Transform t0 = (Transform) transform.transform;
                    // Shifts drawing by minus the bounds origin, so the shape's top-left lands at
                    // 0,0 in the bitmap. The outer finally undoes the shift even if drawing
                    // throws.
                    t0.translate(-offX, -offY);
                    try {
                        DrawContextPlain.drawPath(canvasContext, rounded.shape, stroke, 0.0f, new Miter(innerDiameter * 2.0f, 0.0f, 0, 0, 30), 52);
                        // Each scale factor grows its side by one pixel: a canvas 50 wide gives
                        // 51/50 = 1.02.
                        float sx = (Float.intBitsToFloat((int) (canvasContext.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (canvasContext.getSize() >> 32));
                        float sy = (Float.intBitsToFloat((int) (canvasContext.getSize() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (canvasContext.getSize() & 0xffffffffL));
                        long scalePivot = canvasContext.getCenter();
                        // State is saved before scaling and restored in the finally, so the scale
                        // around the center does not carry over to later draws.
                        long savedLayer = transform.saveState();
                        transform.canvas().save();
                        try {
                            ((Transform) transform.transform).scale(sx, sy, scalePivot);
                            DrawContextPlain.drawPath(canvasContext, tempPath, stroke, 0.0f, null, 28);
                        } finally {
                            transform.canvas().restore();
                            transform.restoreState(savedLayer);
                        }
                    } finally {
                        ((Transform) transform.transform).translate(offX, offY);
                    }
                    canvasHolder.finish();
                    // Puts back the parameters saved before the offscreen drawing.
                    params.density = prevDensity;
                    params.layoutDirection = prevLd;
                    params.canvas = prevCanvas;
                    params.size = prevSize;
                    bitmapHolder.bitmap.prepareToDraw();
                    hb.bitmap = bitmapHolder;
                    // The painter receives the bounds, the holder with the drawn bitmap, the pixel
                    // size and the tint, which is null when there is no stroke.
                    return ds.build(new BorderPainter(bounds, hb, size, tint));
                }
                if (outline instanceof RectOutline) {
                    RectOutline rectOutline = (RectOutline) outline;
                    Stroke stroke = config.stroke;
                    RoundRectLike rect = rectOutline.roundRect;
                    // When SizeChecks.isEmpty is false for the rounded rect, the border is built
                    // as a path. Otherwise a RectBorder is built from the first corner and the
                    // precomputed radius and sizes.
                    if (!SizeChecks.isEmpty(rect)) {
                        BorderCache cache = config.cache;
                        if (cache == null) { cache = new BorderCache(); config.cache = cache; }
                        ShapePath tempPath = cache.shapePath;
                        if (tempPath == null) { tempPath = ShapeFactory.create(); cache.shapePath = tempPath; }
                        tempPath.reset();
                        Shape.copyInto(tempPath, rect);
                        // Unless the border covers the shape, an inner rounded rect is combined
                        // with the outer path. The inner rect is inset by innerDiameter on every
                        // side and each corner is shrunk by the same amount: a 100x40 rect with
                        // inset 4 gives an inner rect from 4,4 to 96,36.
                        if (!fillsEntire) {
                            ShapePath inner = ShapeFactory.create();
                            float width = rect.right - rect.left, height = rect.bottom - rect.top;
                            float inset = innerDiameter;
                            long shrunkFirst = SharedUtils.shrink(rect.firstCorner, inset);
                            long shrunkSecond = SharedUtils.shrink(rect.secondCorner, inset);
                            long shrunkFourth = SharedUtils.shrink(rect.fourthCorner, inset);
                            long shrunkThird = SharedUtils.shrink(rect.thirdCorner, inset);
                            Shape.copyInto(inner, new RoundRectLike(inset, inset, width - inset, height - inset, shrunkFirst, shrunkSecond, shrunkThird, shrunkFourth));
                            PathOps.Companion.getClass();
                            tempPath.drawOutline(tempPath, inner, 0);
                        }
                        return ds.build(new OutlineDrawer(tempPath, stroke, (byte) 5));
                    }
                    return ds.build(new RectBorder(fillsEntire, stroke, rect.firstCorner, radius, innerDiameter, radiusSize, drawSize, new Miter(innerDiameter, 0.0f, 0, 0, 30)));
                }
                if (outline instanceof GenericOutline) {
                    Stroke stroke = config.stroke;
                    // When the border covers the shape, radiusSize becomes 0, the full size is
                    // used and the style is ShapeDefaults.empty. Otherwise drawSize is used with a
                    // Miter style built from innerDiameter.
                    if (fillsEntire) { Offset.Companion.getClass(); radiusSize = 0L; }
                    long offset = fillsEntire ? ds.scope.getSize() : drawSize;
                    DrawStyle style = fillsEntire ? ShapeDefaults.empty : new Miter(innerDiameter, 0.0f, 0, 0, 30);
                    return ds.build(new GenericBorder(stroke, radiusSize, offset, style));
                }
                // Reached only for an outline that is none of the three handled types.
                WhenBranches.noMatch();
                return null;
            }
            // Closes the producer only when the cause is non-null.
            case 12: { ProducerJob producerJob = (ProducerJob) this.captured; Throwable cause = (Throwable) p; if (cause != null) producerJob.closeWith(cause); return UnitResult.INSTANCE; }
            // pressed never goes back to false once set. The result is true until the first down
            // event, and false from then on.
            case 13: { KeyState state = (KeyState) this.captured; KeyEventHolder holder = (KeyEventHolder) p; boolean pressed = state.pressed || ((KeyPress) holder).isDown; state.pressed = pressed; return Boolean.valueOf(!pressed); }
            case 14: {
                TagFinder finder = (TagFinder) this.captured;
                ViewRef viewRef = (ViewRef) p;
                TagKey<Object> target = TagKeys.TAG;
                viewRef.getClass();
                ViewHolder viewHolder = (ViewHolder) SharedUtils.retrieve(viewRef, target);
                // Walks from the view up through parents that are Views and returns the first
                // non-null tag stored under finder's key. It returns null at the top of the tree
                // or when a parent is not a View.
                for (View current = viewHolder.view;; ) {
                    if (current == null) return null;
                    Object match = current.getTag(finder.tagKey());
                    if (match != null) return match;
                    ViewParent parent = ViewParents.parentOf(current);
                    current = parent instanceof View ? (View) parent : null;
                }
            }
            // Falls back to the empty list when there is no serializer, no descriptor or no
            // annotation list.
            case 15: { ContextualSerializer contextual = (ContextualSerializer) this.captured; AnnotationsHolder ah = (AnnotationsHolder) p; ah.getClass(); ElementSerializer serializer = contextual.b; ElementDescriptor descriptor; List anns = (serializer == null || (descriptor = serializer.getDescriptor()) == null) ? null : descriptor.getAnnotations(); ah.annotations = anns != null ? anns : EmptyListValue.INSTANCE; return UnitResult.INSTANCE; }
            // Kinds 16 to 22 and 25 pass the captured object and the exception to a static method
            // of its class, and return whatever that method returns.
            case 16: return CreateDigitalCredentialController.i((CreateDigitalCredentialController) this.captured, (CreateCredentialException) p);
            case 17: return CreatePasswordCredentialController.i((CreatePasswordCredentialController) this.captured, (CreateCredentialException) p);
            case 18: return CreatePublicKeyCredentialController.m((CreatePublicKeyCredentialController) this.captured, (CreateCredentialException) p);
            case 19: return CredentialProviderBeginSignInController.q((CredentialProviderBeginSignInController) this.captured, (GetCredentialException) p);
            case 20: return CredentialProviderCreatePasswordController.h((CredentialProviderCreatePasswordController) this.captured, (CreateCredentialException) p);
            case 21: return CredentialProviderCreatePublicKeyCredentialController.o((CredentialProviderCreatePublicKeyCredentialController) this.captured, (CreateCredentialException) p);
            case 22: return CredentialProviderGetSignInIntentController.r((CredentialProviderGetSignInIntentController) this.captured, (GetCredentialException) p);
            // Disposes no matter what the cause is, while kinds 8 and 12 act only on a non-null
            // cause.
            case 23: { Disposable disposable = (Disposable) this.captured; Throwable cause = (Throwable) p; disposable.dispose(); return UnitResult.INSTANCE; }
            case 24: { Disposer disposer = (Disposer) this.captured; Throwable cause = (Throwable) p; disposer.cancelAll(); return UnitResult.INSTANCE; }
            case 25: return DiskLruCache.a((DiskLruCache) this.captured, (IOException) p);
            // The signal is ignored, and the action runs on every call.
            case 26: { Action action = (Action) this.captured; Signal signal = (Signal) p; action.invoke(); return UnitResult.INSTANCE; }
            case 27: { // edit command log
                EditCommand buf = (EditCommand) this.captured;
                EditCommand cmd = (EditCommand) p;
                // The command that is identical to buf gets the " > " marker. Every other command
                // gets three spaces, so the lines stay aligned.
                String prefix = buf == cmd ? " > " : "   ";
                StringBuilder builder;
                String desc;
                // Text commands print only the text length and the cursor position, never the text
                // itself.
                if (cmd instanceof CommitTextCommand) {
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    builder.append(((CommitTextCommand) cmd).annotatedString.text.length());
                    builder.append(", newCursorPosition=");
                    desc = StringBuilders.finishWith(builder, ((CommitTextCommand) cmd).newCursorPosition, ')');
                } else if (cmd instanceof SetComposingTextCommand) {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    builder.append(((SetComposingTextCommand) cmd).annotatedString.text.length());
                    builder.append(", newCursorPosition=");
                    desc = StringBuilders.finishWith(builder, ((SetComposingTextCommand) cmd).newCursorPosition, ')');
                } else if (cmd instanceof SetSelectionCommand) desc = ((SetSelectionCommand) cmd).toString();
                else if (cmd instanceof DeleteSurroundingCommand) desc = ((DeleteSurroundingCommand) cmd).toString();
                else if (cmd instanceof DeleteTextCommand) desc = ((DeleteTextCommand) cmd).toString();
                else if (cmd instanceof SetComposingRegionCommand) desc = ((SetComposingRegionCommand) cmd).toString();
                else if (cmd instanceof FinishComposingTextCommand) desc = "FinishComposingTextCommand()";
                else if (cmd instanceof DeleteAllCommand) desc = "DeleteAllCommand()";
                else {
                    // An unrecognised subclass is named by its Kotlin simple name, or by a
                    // placeholder when that name is null.
                    String simpleName = ReflectionBridge.factory.kotlinClassOf(cmd.getClass()).getSimpleName();
                    desc = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return prefix.concat(desc);
            }
            case 28: { // observer list dispatch
                ObserverList list = (ObserverList) this.captured;
                Object token = p;
                // Reads the array and the size once, then calls dispatch on the first size
                // entries. The token argument is not used.
                Object[] observers = list.observers;
                int size = list.size;
                for (int i = 0; i < size; i++) ((Observer) observers[i]).dispatch();
                return UnitResult.INSTANCE;
            }
            default: { // resolves a copy of the request with an empty first field
                Resolver resolver = (Resolver) this.captured;
                ResolveRequest request = (ResolveRequest) p;
                Scope scope = request.parentScope;
                int flags = request.flags;
                int index = request.index;
                Object payload = request.payload;
                ResolveRequest nested = new ResolveRequest(null, scope, flags, index, payload);
                // Only the result field of the resolution is returned to the caller.
                return resolver.resolve(nested).result;
            }
        }
    }
}
