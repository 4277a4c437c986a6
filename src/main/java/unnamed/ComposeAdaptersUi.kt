// Compose ui / foundation / material3 / Coil calls that the compiled Java cannot make by their JVM names (Dp, Color and
// TextUnit parameters are mangled into those names), each taking and returning the real types. Calls that carry the
// compiled `$default` mask read it by the real function's parameter positions.
@file:Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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
import androidx.compose.ui.layout.ContentScale

private fun Int.has(bit: Int) = this and (1 shl bit) != 0
private fun Long.asColor() = Color(toULong())
fun Color.bits(): Long = value.toLong()
/** The sp value of a TextUnit as the Java holds it: its float's bits are the long's low 32 bits. */
private fun Long.asSp(): TextUnit = Float.fromBits(toInt()).sp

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
    @JvmStatic fun BorderStroke(width: Float, color: Long): BorderStroke = androidx.compose.foundation.BorderStroke(width.dp, color.asColor())
}

/** Color.copy(alpha) on a colour held as its bits. */
object ComposeGraphics {
    @JvmStatic fun copy(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).bits()
}

/** TextStyle.copy with the compiled `$default` mask: only color (bit 0), fontSize (1), fontWeight (2) and textDecoration (12) are ever given. */
object ComposeText {
    @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
                        textDecoration: TextDecoration?, lineHeight: Long, shadow: Any?, drawStyle: Any?, mask: Int): TextStyle {
        var s = style
        if (!mask.has(0)) s = s.copy(color = color.asColor())
        if (!mask.has(1)) s = s.copy(fontSize = fontSize.asSp())
        if (!mask.has(2)) s = s.copy(fontWeight = fontWeight)
        if (!mask.has(12)) s = s.copy(textDecoration = textDecoration)
        return s
    }
}

/**
 * material3 calls that Java cannot make by name: colours and Dp values in the signature, the ColorScheme's colours,
 * and IconButton, whose compiled signature (without a shape) the library now hides.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeMaterial3 {
    @JvmStatic fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composer.composeIn { CardDefaults.cardColors(containerColor = containerColor.asColor()) }

    /** CardDefaults.cardElevation(defaultElevation): the compiled call passed no composer, the composable needs one. */
    @JvmStatic fun cardElevation(defaultElevation: Float, composer: Composer): CardElevation =
        composer.composeIn { CardDefaults.cardElevation(defaultElevation.dp) }

    /** CheckboxDefaults.colors(checkedColor). */
    @JvmStatic fun checkboxColors(checkedColor: Long, composer: Composer): CheckboxColors =
        composer.composeIn { CheckboxDefaults.colors(checkedColor = checkedColor.asColor()) }

    @JvmStatic fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.bits()
    @JvmStatic fun onSurface(colorScheme: ColorScheme): Long = colorScheme.onSurface.bits()
    @JvmStatic fun surfaceVariant(colorScheme: ColorScheme): Long = colorScheme.surfaceVariant.bits()
    @JvmStatic fun onSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.bits()
    @JvmStatic fun outline(colorScheme: ColorScheme): Long = colorScheme.outline.bits()

    /** Text with the compiled masks (positions of the 17-parameter Text; fontStyle, fontFamily, textAlign and onTextLayout left out). */
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
                        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
                        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int) = composer.composeIn {
        androidx.compose.material3.Text(text, modifier ?: Modifier,
            color = if (mask.has(2)) Color.Unspecified else color.asColor(),
            fontSize = if (mask.has(3)) TextUnit.Unspecified else fontSize.asSp(),
            overflow = if (mask.has(11)) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (mask.has(13)) Int.MAX_VALUE else maxLines,
            style = if (mask.has(16) || style == null) LocalTextStyle.current else style)
    }

    /** ModalBottomSheet as the compiled call gives it: only onDismissRequest, sheetState and content are used. */
    @JvmStatic fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float,
                                    shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?,
                                    contentWindowInsets: Any?, properties: Any?, content: @Composable ColumnScope.() -> Unit,
                                    composer: Composer, changed: Int) = composer.composeIn {
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, content = content)
    }

    /** IconButton(onClick, modifier, enabled, colors, content) with its `$default` mask. */
    @JvmStatic fun IconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: @Composable () -> Unit,
                              composer: Composer, changed: Int, mask: Int) = composer.composeIn {
        androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, enabled = mask.has(2) || enabled, content = content)
    }

    /** DropdownMenu as the compiled call gives it: only expanded, onDismissRequest and content are used. */
    @JvmStatic fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: Any?,
                                properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float,
                                content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) = composer.composeIn {
        androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, content = content)
    }

    /** The clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content) with its mask. */
    @JvmStatic fun Surface(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
                           tonalElevation: Float, border: Any?, interactionSource: Any?, content: @Composable () -> Unit, composer: Composer,
                           changed: Int, mask: Int) = composer.composeIn {
        androidx.compose.material3.Surface(onClick, modifier, enabled = mask.has(2) || enabled, shape = shape, color = color.asColor(),
            content = content)
    }
}

/** Coil's AsyncImage, whose JVM name (AsyncImage-gl8XCv8) Java cannot call. */
object CoilCompose {
    @JvmStatic fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, transform: Any?, onState: Any?,
                              alignment: Any?, contentScale: ContentScale, alpha: Float, colorFilter: Any?, filterQuality: Int,
                              clipToBounds: Boolean, modelEqualityDelegate: Any?, composer: Composer, changed: Int, changed1: Int,
                              mask: Int) =
        composer.composeIn { coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
}

/** The texts of the post menu's button and the shopping row's delete button. */
object ButtonLabels {
    @JvmField val communityMenu: ComposableLambda = composableLambdaInstance(-0x5eb1, false, @Composable { Text(stringResource(id.selnoren.app.R.string.community_menu), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
    @JvmField val shoppingDelete: ComposableLambda = composableLambdaInstance(-0x3a7d, false, @Composable { Text(stringResource(id.selnoren.app.R.string.shopping_delete), style = MaterialTheme.typography.labelSmall, maxLines = 1) })
}
