package unnamed

import androidx.compose.ui.graphics.Color

/** The colours of an item's category badge (MiscUtils.categorize). */
class CategoryBadgeColors(@JvmField val background: Long, @JvmField val border: Long, @JvmField val text: Long)

/** App colours: the accent (checkbox, post title), and the container of the weekly header and meal buttons. */
object AppColors {
    @JvmField val ACCENT = Color(0xFF2E7D32).bits()
    @JvmField val CONTAINER = Color(0xFFDCEFD8).bits()
}

/** One light, one mid and one dark tone per category group. */
object CategoryColors {
    @JvmField val PRODUCE_PRIMARY = Color(0xFFDCEFD8).bits()
    @JvmField val PRODUCE_SECONDARY = Color(0xFF66BB6A).bits()
    @JvmField val PRODUCE_TERTIARY = Color(0xFF1B5E20).bits()
    @JvmField val PROTEIN_PRIMARY = Color(0xFFFADBD8).bits()
    @JvmField val PROTEIN_SECONDARY = Color(0xFFE57373).bits()
    @JvmField val PROTEIN_TERTIARY = Color(0xFF8E1B13).bits()
    @JvmField val SEASONING_PRIMARY = Color(0xFFFFE6CC).bits()
    @JvmField val SEASONING_SECONDARY = Color(0xFFFFA040).bits()
    @JvmField val SEASONING_TERTIARY = Color(0xFF8A4500).bits()
    @JvmField val DAIRY_PRIMARY = Color(0xFFDCE9FA).bits()
    @JvmField val DAIRY_SECONDARY = Color(0xFF64A0E6).bits()
    @JvmField val DAIRY_TERTIARY = Color(0xFF0D3C78).bits()
    @JvmField val STAPLE_PRIMARY = Color(0xFFF5ECC8).bits()
    @JvmField val STAPLE_SECONDARY = Color(0xFFD4B24C).bits()
    @JvmField val STAPLE_TERTIARY = Color(0xFF5E4A00).bits()
    @JvmField val OTHER_PRIMARY = Color(0xFFE8E8E8).bits()
    @JvmField val OTHER_SECONDARY = Color(0xFF9E9E9E).bits()
    @JvmField val OTHER_TERTIARY = Color(0xFF333333).bits()
}
