/*
 * Checks the ingredient and recipe catalog that RemoteStore.getCurrent returns for a given
 * language. It looks at localized names with their fallback for unknown ids, and at search that
 * ignores case, accents, surrounding spaces and aliases. It also covers exact lookup, splitting
 * free text into known and unknown ingredients, and the recipes' flags and steps. The Indonesian
 * catalog is built once per test instance; tests needing English build their own.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {
    /**
     * The language is stored before the store is built, so the catalog read afterwards uses that
     * language.
     */
    private fun catalog(language: Language) = ApplicationProvider.getApplicationContext<Context>().let {
        LanguageRepository(it).set(language)
        RemoteStore(RemoteStoreClient(it, JsonCodecImpl()), AndroidDeviceStatus(it), GlobalScope).getCurrent()
    }

    private val id = catalog(Language.ID)

    @Test
    fun namesFollowTheLanguage() {
        val en = catalog(Language.EN)
        assertEquals("Tahu" to "Tofu", id.ingredientName("tahu") to en.ingredientName("tahu"))
        assertEquals("Protein" to "Staples", id.categoryName("protein") to en.categoryName("pokok"))
        // An unknown id falls back to the id itself, both for ingredient names and for category
        // names.
        assertEquals("xyz" to "xyz", id.ingredientName("xyz") to id.categoryName("xyz"))
        assertEquals("Stir-fried Water Spinach", en.recipes.first().title)
        assertEquals(listOf("tahu", "tempe", "telur"), id.categories[1].ingredients.map { it.id })
    }

    @Test
    fun looksUpIngredients() {
        assertEquals("Tempe", id.ingredient("tempe")!!.name)
        assertNull(id.ingredient("xyz"))
    }

    @Test
    fun searchMatchesNamesAliasesAccentsAndCase() {
        // Search matches names, aliases and English names regardless of case and accents, and
        // trims the query. A blank query returns every ingredient id, and no match returns an
        // empty set.
        assertEquals(setOf("bawang-putih", "bawang-merah"), id.search("bawang"))
        assertEquals(setOf("cabai-rawit"), id.search("LOMBOK"))
        assertEquals(setOf("telur"), id.search(" Télur "))
        assertEquals(setOf("kangkung"), id.search("spinach"))
        assertEquals(id.ingredientsById.keys, id.search("   "))
        assertTrue(id.search("zzz").isEmpty())
    }

    @Test
    fun findExactMatchesIdNameOrAliasWhole() {
        assertEquals("bawang-putih", id.findExact("bawang-putih")!!.id)
        // findExact collapses repeated spaces but matches only whole values, so "bawang" alone and
        // a blank input both give null.
        assertEquals("bawang-putih", id.findExact("Bawang  Putih")!!.id)
        assertEquals("bawang-putih", id.findExact("garlic")!!.id)
        assertEquals("telur", id.findExact("TELOR")!!.id)
        assertNull(id.findExact("bawang"))
        assertNull(id.findExact(" "))
    }

    @Test
    fun parseInputSplitsKnownAndUnknown() {
        assertEquals(ParsedInput(listOf("bawang-putih", "tahu", "tempe"), listOf("xyz")),
            id.parseInput("bawang putih, tahu dan tempe; xyz"))
        // Input splits on commas, semicolons, newlines and "dan"/"and" in any case, skipping empty
        // pieces. A known ingredient appears once even when repeated (tahu), while an unknown word
        // is kept each time it occurs (pandan twice).
        assertEquals(ParsedInput(listOf("tahu", "telur"), listOf("pandan", "pandan")),
            id.parseInput("Tahu AND telor\npandan,, tahu, pandan"))
    }

    @Test
    fun recipesCarryDietSpiceAndSteps() {
        val (kangkung, telur) = id.recipes
        assertTrue(kangkung.isVegetarian && kangkung.isSpicy)
        assertFalse(telur.isVegetarian || telur.isSpicy)
        assertEquals(listOf("kangkung", "bawang-putih"), kangkung.requiredIngredientIds)
        // Steps are numbered from one, so the step at index 1 carries number 2, with the value
        // 180.
        assertEquals(RecipeInstruction(2, "Tumis bumbu, masukkan kangkung, masak sebentar.", 180), kangkung.instructions[1])
        assertEquals("telur-kecap", id.recipesBySlug["telur-kecap"]!!.slug)
    }
}
