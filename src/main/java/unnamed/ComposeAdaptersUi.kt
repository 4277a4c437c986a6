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
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

private fun Int.has(bit: Int) = this and (1 shl bit) != 0
private fun Long.asColor() = Color(toULong())
fun Color.bits(): Long = value.toLong()
private fun Long.asSp(): TextUnit = Float.fromBits(toInt()).sp

/** A value of a real Compose type held for the Java; equal when the values are equal. */
abstract class Boxed(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is Boxed && other.javaClass == javaClass && other.value == value
    override fun hashCode() = value.hashCode()
}

/** foundation-layout calls whose JVM names Java cannot use (their Dp parameters are mangled into the name). */
object ComposeLayout {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the compiled `$default` mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, if (mask.has(0)) 0f else horizontal, if (mask.has(1)) 0f else vertical)

    /** defaultMinSize(minWidth, minHeight) with the compiled `$default` mask: bit 0 minWidth, bit 1 minHeight. */
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(if (mask.has(0)) Dp.Unspecified else minWidth.dp, if (mask.has(1)) Dp.Unspecified else minHeight.dp)

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}

/** foundation calls whose JVM names Java cannot use (Color and Dp parameters are mangled into the name). */
object ComposeFoundation {
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.asColor(), shape)
    @JvmStatic fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)
}

/** The click handed to clickable. */
class y80(private val click: () -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = click()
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
    @JvmStatic fun b(m: Modifier, shape: Shape, colors: w90, elevation: x90?, border: d10?, content: @Composable ColumnScope.() -> Unit,
                     composer: Composer, changed: Int, mask: Int) = composer.composeIn {
        Card(m, shape, colors.value as androidx.compose.material3.CardColors,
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
    @JvmStatic fun b(text: String, m: Modifier?, color: Long, fontSize: Long, fontWeight: rv1?, letterSpacing: Long,
                     decoration: lv5?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                     style: uy5?, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.composeIn {
        Text(text, m ?: Modifier,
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
    @JvmStatic fun H(composer: Composer) = composer.composeIn { o76(MaterialTheme.typography) }
    @JvmStatic fun E(composer: Composer) = composer.composeIn { kh0(MaterialTheme.colorScheme) }
}

/** ContentScale.Crop. */
object gq0 {
    @JvmField val b: ContentScale = ContentScale.Crop
}

/** Coil's AsyncImage, whose real JVM name (AsyncImage-gl8XCv8) Java cannot call. */
object SingletonAsyncImageKt {
    @JvmStatic fun AsyncImage_gl8XCv8(model: Any?, description: String?, m: Modifier, transform: Any?, onState: Any?,
                                     alignment: Any?, scale: ContentScale, alpha: Float, filter: Any?, quality: Int,
                                     clip: Boolean, equality: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        composer.composeIn { AsyncImage(model, description, m, contentScale = scale) }
}

/** rememberModalBottomSheetState and ModalBottomSheet (pruned: only onDismiss, state and content are given). */
class ue5(value: Any) : Boxed(value)
@OptIn(ExperimentalMaterial3Api::class)
object in3 {
    @JvmStatic fun f(composer: Composer) = ue5(composer.composeIn { rememberModalBottomSheetState() })
    @JvmStatic fun a(onDismiss: () -> Unit, m: Modifier?, state: ue5, maxWidth: Float, shape: Any?, container: Long, content: Long,
                     elevation: Long, scrim: Any?, dragHandle: Any?, insets: Any?, body: @Composable ColumnScope.() -> Unit,
                     composer: Composer, changed: Int) =
        composer.composeIn {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = state.value as androidx.compose.material3.SheetState, content = body)
        }
}

/** Checkbox (its `false` is the pruned default of `enabled`) and CheckboxDefaults.colors(checkedColor). */
object i11 {
    @JvmStatic fun a(checked: Boolean, onChange: (Boolean) -> Unit, m: Modifier?, enabled: Boolean, colors: CheckboxColors,
                     composer: Composer, changed: Int) =
        composer.composeIn { Checkbox(checked, { onChange(it) }, m ?: Modifier, colors = colors) }
}
object n90 {
    @JvmStatic fun l(checkedColor: Long, composer: Composer): CheckboxColors =
        composer.composeIn { CheckboxDefaults.colors(checkedColor = checkedColor.asColor()) }
}

/** IconButton(onClick, modifier, enabled, colors, content); `n` the community menu button's content. */
object vs7 {
    @JvmField val n: ComposableLambda = composableLambdaInstance(-0x5eb1, false, @Composable { Text(stringResource(id.selnoren.app.R.string.community_menu), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
    @JvmStatic fun c(onClick: () -> Unit, m: Modifier?, enabled: Boolean, colors: Any?, content: @Composable () -> Unit, composer: Composer,
                     changed: Int, mask: Int) =
        composer.composeIn {
            IconButton({ onClick() }, m ?: Modifier, enabled = mask.has(2) || enabled, content = content)
        }
}

/** The shopping row's trailing button content. */
object wt4 {
    @JvmField val e: ComposableLambda = composableLambdaInstance(-0x3a7d, false, @Composable { Text(stringResource(id.selnoren.app.R.string.shopping_delete), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
}

/** DropdownMenu (pruned: expanded, onDismiss and content are given). */
object qf {
    @JvmStatic fun a(expanded: Boolean, onDismiss: () -> Unit, m: Modifier?, offset: Long, scroll: Any?, properties: Any?, shape: Any?,
                     container: Long, elevation: Float, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
        composer.composeIn { DropdownMenu(expanded, { onDismiss() }, content = content) }
}

/** Surface(onClick, modifier, enabled, shape, color, ..., content) with Surface's mask. */
object lr5 {
    @JvmStatic fun b(onClick: () -> Unit, m: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long, elevation: Float,
                     border: Any?, interaction: Any?, content: @Composable () -> Unit, composer: Composer, changed: Int, mask: Int) =
        composer.composeIn {
            Surface({ onClick() }, m, enabled = mask.has(2) || enabled, shape = shape,
                color = color.asColor(), content = content)
        }
}

/** App colours: a the accent (checkbox, post title), c the header and meal-button container. */
object eh0 {
    @JvmField val a = Color(0xFF2E7D32).bits()
    @JvmField val c = Color(0xFFDCEFD8).bits()
}

/** The post avatar. */
object xi7 {
    @JvmStatic fun a(post: CommunityPost, composer: Composer, changed: Int) = composer.composeIn { PostAvatar(post) }
}
