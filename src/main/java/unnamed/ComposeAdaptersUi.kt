// Obfuscated Compose ui / foundation / material3 / Coil names that the compiled Java calls, onto the public API.
// Calls that carry the compiled `$default` mask read it by the real function's parameter positions.
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

private fun Int.has(bit: Int) = this and (1 shl bit) != 0
private fun Long.asColor() = Color(toULong())
fun Color.bits(): Long = value.toLong()
private fun Long.asSp(): TextUnit = Float.fromBits(toInt()).sp

/** Modifier, Modifier.Companion and the fill element, as the Java holds them. */
open class sn3(@JvmField val m: Modifier) : Boxed(m) {
    companion object : pn3()
}
open class pn3 : sn3(Modifier)
class so1(m: Modifier) : sn3(m)

/** fillMaxWidth, FillWholeMaxWidth, height, width. */
object gh5 {
    @JvmField val c = so1(Modifier.fillMaxWidth())
    @JvmStatic fun b(m: sn3, fraction: Float) = sn3(m.m.fillMaxWidth(fraction))
    @JvmStatic fun c(m: sn3, height: Float) = sn3(m.m.height(height.dp))
    @JvmStatic fun l(m: sn3, width: Float) = sn3(m.m.width(width.dp))
}

/** padding(all), padding(horizontal, vertical) and its `$default` form. */
object n69 {
    @JvmStatic fun H(m: sn3, all: Float) = sn3(m.m.padding(all.dp))
    @JvmStatic fun I(m: sn3, horizontal: Float, vertical: Float) = sn3(m.m.padding(horizontal.dp, vertical.dp))
    @JvmStatic fun J(m: sn3, horizontal: Float, vertical: Float, mask: Int) =
        I(m, if (mask.has(0)) 0f else horizontal, if (mask.has(1)) 0f else vertical)
}

/** clip(shape). */
object ni3 {
    @JvmStatic fun j(m: sn3, shape: p15) = sn3(m.m.clip(shape.value as Shape))
}

/** Composer.materialize and a clickable modifier fed by the remembered click. */
object gu2 {
    @JvmStatic fun D(composer: Composer, m: sn3): sn3 = sn3(composer.materialize(m.m))
    @JvmStatic fun f(m: sn3, click: y80) = sn3(m.m.clickable { click.onClick() })
}

/** The click handed to gu2.f. */
class y80(private val click: () -> Unit, private val kind: Byte) {
    fun onClick() = click()
}

/** Alignment constants: b = TopStart, l = CenterVertically, n = Start. */
class fz(value: Alignment) : Boxed(value)
class ez(value: Alignment.Vertical) : Boxed(value)
class dz(value: Alignment.Horizontal) : Boxed(value)
object v9 {
    @JvmField val b = fz(Alignment.TopStart)
    @JvmField val l = ez(Alignment.CenterVertically)
    @JvmField val n = dz(Alignment.Start)
}

/** Arrangement constants: q = Start, s = Top, v = SpaceBetween; iq = spacedBy(dp) (eq its unused alignment). */
class gq(value: Any) : Boxed(value)
object j67 {
    @JvmField val q = gq(Arrangement.Start)
    @JvmField val s = gq(Arrangement.Top)
    @JvmField val v = gq(Arrangement.SpaceBetween)
}
class eq(private val kind: Byte)
class iq(space: Float, relative: Boolean, alignment: eq?) : Boxed(Arrangement.spacedBy(space.dp))

/** Column, Row and Box measure policies, and PaddingValues. */
class vh0(value: Any) : Boxed(value)
class z15(value: Any) : Boxed(value)
class aj3(value: Any) : Boxed(value)
class z64(start: Float, top: Float, end: Float, bottom: Float) : Boxed(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

/** Spacer(modifier). */
object dm3 {
    @JvmStatic fun b(composer: Composer, m: sn3) = composer.composeIn { Spacer(m.m) }
}

/** LazyRow (pruned, no mask) and LazyColumn (mask by LazyColumn's positions). */
object hd {
    @JvmStatic fun c(m: sn3, state: Any?, padding: Any?, arrangement: iq, alignment: Any?, fling: Any?,
                     userScrollEnabled: Boolean, overscroll: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int) =
        composer.composeIn {
            LazyRow(m.m, horizontalArrangement = arrangement.value as Arrangement.Horizontal) { content.invoke(this) }
        }

    @JvmStatic fun b(m: sn3, state: Any?, padding: z64?, arrangement: iq, alignment: Any?, fling: Any?,
                     userScrollEnabled: Boolean, overscroll: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, mask: Int) =
        composer.composeIn {
            LazyColumn(m.m, contentPadding = if (mask.has(2) || padding == null) PaddingValues(0.dp) else padding.value as PaddingValues,
                verticalArrangement = arrangement.value as Arrangement.Vertical) { content.invoke(this) }
        }
}

/** RoundedCornerShape(dp). */
class p15(value: Shape) : Boxed(value)
object q15 {
    @JvmStatic fun a(radius: Float) = p15(RoundedCornerShape(radius.dp))
}

/** CardColors, the card elevation in dp, BorderStroke. */
class w90(value: Any) : Boxed(value)
class x90(@JvmField val elevation: Float) : Boxed(elevation)
class d10(value: BorderStroke) : Boxed(value)
object t05 {
    @JvmStatic fun M(containerColor: Long, composer: Composer, changed: Int) =
        w90(composer.composeIn { CardDefaults.cardColors(containerColor = containerColor.asColor()) })
    @JvmStatic fun N(elevation: Float) = x90(elevation)
    @JvmStatic fun E(color: Long, width: Float) = d10(BorderStroke(width.dp, color.asColor()))
}

/** Color.copy(alpha). */
object bh0 {
    @JvmStatic fun b(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).bits()
}

/** Card(modifier, shape, colors, elevation, border, content). */
object r56 {
    @JvmStatic fun b(m: sn3, shape: p15, colors: w90, elevation: x90?, border: d10?, content: @Composable ColumnScope.() -> Unit,
                     composer: Composer, changed: Int, mask: Int) = composer.composeIn {
        Card(m.m, shape.value as Shape, colors.value as androidx.compose.material3.CardColors,
            if (mask.has(3) || elevation == null) CardDefaults.cardElevation() else CardDefaults.cardElevation(elevation.elevation.dp),
            if (mask.has(4)) null else border?.value as BorderStroke?, content)
    }
}

/** stringResource, stringResource with arguments, pluralStringResource. */
object ns3 {
    @JvmStatic fun u(id: Int, composer: Composer): String = composer.composeIn { stringResource(id) }
    @JvmStatic fun v(id: Int, args: Array<Any?>, composer: Composer): String = composer.composeIn { stringResource(id, *(args as Array<out Any>)) }
    @JvmStatic fun p(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
        composer.composeIn { pluralStringResource(id, count, *(args as Array<out Any>)) }
}

/** TextStyle, FontWeight (q Normal, r Medium, t SemiBold, u Bold), TextDecoration (b None, d LineThrough). */
class uy5(value: TextStyle) : Boxed(value) {
    companion object {
        /** TextStyle.copy$default: only color (bit 0), fontSize (1), fontWeight (2) and textDecoration (12) are ever given. */
        @JvmStatic fun a(style: uy5, color: Long, fontSize: Long, weight: rv1?, fontStyle: Any?, letterSpacing: Long,
                         decoration: lv5?, lineHeight: Long, shadow: Any?, drawStyle: Any?, mask: Int): uy5 {
            var s = style.value as TextStyle
            if (!mask.has(0)) s = s.copy(color = color.asColor())
            if (!mask.has(1)) s = s.copy(fontSize = fontSize.asSp())
            if (!mask.has(2)) s = s.copy(fontWeight = weight?.value as FontWeight?)
            if (!mask.has(12)) s = s.copy(textDecoration = decoration?.value as TextDecoration?)
            return uy5(s)
        }
    }
}
class rv1(value: FontWeight) : Boxed(value) {
    companion object {
        @JvmField val q = rv1(FontWeight.Normal)
        @JvmField val r = rv1(FontWeight.Medium)
        @JvmField val t = rv1(FontWeight.SemiBold)
        @JvmField val u = rv1(FontWeight.Bold)
    }
}
class lv5(value: TextDecoration) : Boxed(value) {
    companion object {
        @JvmField val b = lv5(TextDecoration.None)
        @JvmField val d = lv5(TextDecoration.LineThrough)
    }
}

/** Int.sp, held as the float's bits. */
object f54 {
    @JvmStatic fun l(value: Int): Long = value.toFloat().toRawBits().toLong()
}

/** Text(...) with the compiled masks (positions of the 17-parameter material3 Text). */
object xx5 {
    @JvmStatic fun b(text: String, m: sn3?, color: Long, fontSize: Long, fontWeight: rv1?, letterSpacing: Long,
                     decoration: lv5?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                     style: uy5?, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.composeIn {
        Text(text, m?.m ?: Modifier,
            color = if (mask.has(2)) Color.Unspecified else color.asColor(),
            fontSize = if (mask.has(3)) TextUnit.Unspecified else fontSize.asSp(),
            overflow = if (mask.has(11)) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (mask.has(13)) Int.MAX_VALUE else maxLines,
            style = if (mask.has(16) || style == null) androidx.compose.material3.LocalTextStyle.current else style.value as TextStyle)
    }
}

/** MaterialTheme's ColorScheme (p surface, q onSurface, r surfaceVariant, s onSurfaceVariant, A outline) and Typography. */
class kh0(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val p = scheme.surface.bits()
    @JvmField val q = scheme.onSurface.bits()
    @JvmField val r = scheme.surfaceVariant.bits()
    @JvmField val s = scheme.onSurfaceVariant.bits()
    @JvmField val A = scheme.outline.bits()
}
class o76(type: androidx.compose.material3.Typography) {
    @JvmField val g = uy5(type.titleLarge)
    @JvmField val h = uy5(type.titleMedium)
    @JvmField val i = uy5(type.titleSmall)
    @JvmField val j = uy5(type.bodyLarge)
    @JvmField val k = uy5(type.bodyMedium)
    @JvmField val n = uy5(type.labelMedium)
    @JvmField val o = uy5(type.labelSmall)
}
object n76 {
    @JvmField val n: Shape = RectangleShape
    @JvmStatic fun H(composer: Composer) = composer.composeIn { o76(MaterialTheme.typography) }
    @JvmStatic fun E(composer: Composer) = composer.composeIn { kh0(MaterialTheme.colorScheme) }
}

/** ContentScale.Crop. */
object gq0 {
    @JvmField val b: ContentScale = ContentScale.Crop
}

/** Coil's AsyncImage, whose real JVM name (AsyncImage-gl8XCv8) Java cannot call. */
object SingletonAsyncImageKt {
    @JvmStatic fun AsyncImage_gl8XCv8(model: Any?, description: String?, m: sn3, transform: Any?, onState: Any?,
                                     alignment: Any?, scale: ContentScale, alpha: Float, filter: Any?, quality: Int,
                                     clip: Boolean, equality: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.composeIn { AsyncImage(model, description, m.m, contentScale = scale) }
}

/** rememberModalBottomSheetState and ModalBottomSheet (pruned: only onDismiss, state and content are given). */
class ue5(value: Any) : Boxed(value)
@OptIn(ExperimentalMaterial3Api::class)
object in3 {
    @JvmStatic fun f(composer: Composer) = ue5(composer.composeIn { rememberModalBottomSheetState() })
    @JvmStatic fun a(onDismiss: () -> Unit, m: sn3?, state: ue5, maxWidth: Float, shape: Any?, container: Long, content: Long,
                     elevation: Long, scrim: Any?, dragHandle: Any?, insets: Any?, body: @Composable ColumnScope.() -> Unit,
                     composer: Composer, changed: Int) =
        composer.composeIn {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = state.value as androidx.compose.material3.SheetState, content = body)
        }
}

/** Checkbox (its `false` is the pruned default of `enabled`) and CheckboxDefaults.colors(checkedColor). */
object i11 {
    @JvmStatic fun a(checked: Boolean, onChange: (Boolean) -> Unit, m: sn3?, enabled: Boolean, colors: CheckboxColors,
                     composer: Composer, changed: Int) =
        composer.composeIn { Checkbox(checked, { onChange(it) }, m?.m ?: Modifier, colors = colors) }
}
object n90 {
    @JvmStatic fun l(checkedColor: Long, composer: Composer): CheckboxColors =
        composer.composeIn { CheckboxDefaults.colors(checkedColor = checkedColor.asColor()) }
}

/** IconButton(onClick, modifier, enabled, colors, content); `n` the community menu button's content. */
object vs7 {
    @JvmField val n: ComposableLambda = composableLambdaInstance(-0x5eb1, false, @Composable { Text(stringResource(id.selnoren.app.R.string.community_menu), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
    @JvmStatic fun c(onClick: () -> Unit, m: sn3?, enabled: Boolean, colors: Any?, content: @Composable () -> Unit, composer: Composer,
                     changed: Int, mask: Int) =
        composer.composeIn {
            IconButton({ onClick() }, m?.m ?: Modifier, enabled = mask.has(2) || enabled, content = content)
        }
}

/** The shopping row's trailing button content. */
object wt4 {
    @JvmField val e: ComposableLambda = composableLambdaInstance(-0x3a7d, false, @Composable { Text(stringResource(id.selnoren.app.R.string.shopping_delete), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
}

/** DropdownMenu (pruned: expanded, onDismiss and content are given). */
object qf {
    @JvmStatic fun a(expanded: Boolean, onDismiss: () -> Unit, m: sn3?, offset: Long, scroll: Any?, properties: Any?, shape: Any?,
                     container: Long, elevation: Float, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
        composer.composeIn { DropdownMenu(expanded, { onDismiss() }, content = content) }
}

/** Surface(onClick, modifier, enabled, shape, color, ..., content) with Surface's mask. */
object lr5 {
    @JvmStatic fun b(onClick: () -> Unit, m: sn3, enabled: Boolean, shape: p15, color: Long, contentColor: Long, elevation: Float,
                     border: Any?, interaction: Any?, content: @Composable () -> Unit, composer: Composer, changed: Int, mask: Int) =
        composer.composeIn {
            Surface({ onClick() }, m.m, enabled = mask.has(2) || enabled, shape = shape.value as Shape,
                color = color.asColor(), content = content)
        }
}

/** App colours: a the accent (checkbox, post title), c the header and meal-button container. */
object eh0 {
    @JvmField val a = Color(0xFF2E7D32).bits()
    @JvmField val c = Color(0xFFDCEFD8).bits()
}

/** Background(color, shape). */
fun backgroundOf(m: sn3, color: Long, shape: Shape) = sn3(m.m.background(color.asColor(), shape))

/** background(color, shape) and the post avatar. */
object xi7 {
    @JvmStatic fun q(m: sn3, color: Long, shape: androidx.compose.ui.graphics.Shape): sn3 = backgroundOf(m, color, shape)
    @JvmStatic fun a(post: CommunityPost, composer: Composer, changed: Int) = composer.composeIn { PostAvatar(post) }
}

/** The community card's cover-image modifier (a fixed height). */
object l67 {
    @JvmStatic fun d(m: sn3): sn3 = gh5.c(m, 180f)
}
