package unnamed;

import id.selnoren.app.data.model.CatalogJson;
import id.selnoren.app.data.model.CategoryCatalogDto;
import id.selnoren.app.data.model.IngredientCatalogDto;
import id.selnoren.app.data.model.QuickComboCatalogDto;
import id.selnoren.app.data.model.RecipeCatalogDto;
import id.selnoren.app.data.model.RecipeIngredientCatalogDto;
import id.selnoren.app.data.model.RecipeStepCatalogDto;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/** Catalog lookups over a decoded {@link CatalogJson} (logic, not UI). */
public final class CatalogRepository {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = CatalogJson.$stable;

    private final CatalogJson catalog;
    private final Language language;
    private final boolean en;
    private final List<Ingredient> ingredients;
    private final Map<String, Ingredient> domainIngredientsById;
    private final List<Category> categories;
    private final List<QuickCombo> quickCombos;
    private final List<Recipe> recipes;
    private final Map<String, IngredientCatalogDto> ingredientsById;
    private final Map<String, RecipeCatalogDto> recipesBySlug;

    /**
     * Builds every list and map once, here. The language is fixed at this point, so English or
     * Indonesian names are chosen now, and switching language needs a new repository.
     */
    public CatalogRepository(CatalogJson catalog, Language language) {
        catalog.getClass();
        language.getClass();
        this.catalog = catalog;
        this.language = language;
        this.en = language == Language.EN;
        Iterable ingredientDtos = catalog.getIngredients();
        int ingCapacity = sh3.h0(ug0.V(ingredientDtos, 10));
        // Map capacity never drops below 16, even for an empty catalog.
        Map ingMap = new LinkedHashMap(ingCapacity < 16 ? 16 : ingCapacity);
        for (Object o : ingredientDtos) {
            IngredientCatalogDto dto = (IngredientCatalogDto) o;
            // If ids repeat, the later entry replaces the earlier one, and the key keeps its first
            // position.
            ingMap.put(dto.getId(), dto);
        }
        this.ingredientsById = ingMap;
        Iterable recipeDtos = catalog.getRecipes();
        int recCapacity = sh3.h0(ug0.V(recipeDtos, 10));
        Map recMap = new LinkedHashMap(recCapacity < 16 ? 16 : recCapacity);
        for (Object o : recipeDtos) {
            RecipeCatalogDto dto = (RecipeCatalogDto) o;
            // Repeated slugs behave the same way: the last recipe wins and keeps the first
            // position.
            recMap.put(dto.getSlug(), dto);
        }
        this.recipesBySlug = recMap;
        Iterable domainSource = catalog.getIngredients();
        List<Ingredient> ingList = new ArrayList<>(ug0.V(domainSource, 10));
        for (Object o : domainSource) {
            IngredientCatalogDto dto = (IngredientCatalogDto) o;
            ingList.add(toDomain(dto));
        }
        this.ingredients = ingList;
        int idCapacity = sh3.h0(ug0.V(this.ingredients, 10));
        Map idMap = new LinkedHashMap(idCapacity < 16 ? 16 : idCapacity);
        for (Object o : this.ingredients) {
            Ingredient ing = (Ingredient) o;
            idMap.put(ing.getId(), ing);
        }
        this.domainIngredientsById = idMap;
        // Groups domain ingredients by category id, keeping catalog order within each group.
        // Ingredients whose category id matches no category entry are still built but never appear
        // under categories.
        Map byCategory = new LinkedHashMap();
        for (Object o : this.ingredients) {
            Ingredient ing = (Ingredient) o;
            String key = ing.getCategoryId();
            Object existing = byCategory.get(key);
            if (existing == null) {
                existing = new ArrayList();
                byCategory.put(key, existing);
            }
            ((List) existing).add(ing);
        }
        Iterable categoryDtos = catalog.getCategories();
        List<Category> catList = new ArrayList<>(ug0.V(categoryDtos, 10));
        for (Object o : categoryDtos) {
            CategoryCatalogDto c = (CategoryCatalogDto) o;
            String name = this.en ? c.getNameEn() : c.getNameId();
            List list = (List) byCategory.get(c.getId());
            if (list == null) {
                // A category with no ingredients is still listed, with cj1.o in place of a list.
                list = cj1.o;
            }
            catList.add(new Category(c.getId(), name, list));
        }
        this.categories = catList;
        Iterable comboDtos = catalog.getQuickCombos();
        List<QuickCombo> comboList = new ArrayList<>(ug0.V(comboDtos, 10));
        for (Object o : comboDtos) {
            QuickComboCatalogDto q = (QuickComboCatalogDto) o;
            String name = this.en ? q.getNameEn() : q.getNameId();
            // Every combo gets the same fixed emoji. Its ingredient ids are passed through without
            // checking that they exist in the catalog.
            comboList.add(new QuickCombo(q.getId(), name, "🧄", q.getIngredientIds()));
        }
        this.quickCombos = comboList;
        Iterable recipeSource = catalog.getRecipes();
        List<Recipe> recList = new ArrayList<>(ug0.V(recipeSource, 10));
        for (Object o : recipeSource) {
            RecipeCatalogDto dto = (RecipeCatalogDto) o;
            recList.add(toDomain(dto));
        }
        this.recipes = recList;
    }

    public final CatalogJson getCatalog() { return catalog; }

    public final Language getLanguage() { return language; }

    public final List<Ingredient> getIngredients() { return ingredients; }

    public final List<Category> getCategories() { return categories; }

    public final List<QuickCombo> getQuickCombos() { return quickCombos; }

    public final List<Recipe> getRecipes() { return recipes; }

    public final Map<String, IngredientCatalogDto> getIngredientsById() { return ingredientsById; }

    public final Map<String, RecipeCatalogDto> getRecipesBySlug() { return recipesBySlug; }

    /** Look up an ingredient by id, or null. */
    public final Ingredient ingredient(String id) {
        id.getClass();
        return (Ingredient) domainIngredientsById.get(id);
    }

    /** Display name for an ingredient id (falls back to the raw id). */
    public final String ingredientName(String id) {
        id.getClass();
        Ingredient ing = (Ingredient) domainIngredientsById.get(id);
        String name = ing != null ? ing.getName() : null;
        // Unknown ids, and known ones with a null name, come back unchanged.
        return name != null ? name : id;
    }

    /** Display name for a category id (falls back to the raw id). */
    public final String categoryName(String id) {
        id.getClass();
        Object match = null;
        // This is a linear scan over categories, and the first match wins if ids repeat.
        for (Object o : categories) {
            if (xk2.f(((Category) o).getId(), id)) { match = o; break; }
        }
        Category c = (Category) match;
        String name = c != null ? c.getName() : null;
        return name != null ? name : id;
    }

    /** Ids whose name/alias contains the query (case-insensitive); all ids for a blank query. */
    public final Set<String> search(String query) {
        query.getClass();
        String q = Companion.normalize(query);
        // A query that normalizes to empty returns the id map's own key set view, not a copy, so
        // removals through it reach the map.
        if (q.length() == 0) {
            return ingredientsById.keySet();
        }
        List<IngredientCatalogDto> matches = new ArrayList<>();
        for (Object o : catalog.getIngredients()) {
            IngredientCatalogDto ing = (IngredientCatalogDto) o;
            // Checks the Indonesian name, then the English name, then aliases. Aliases are read
            // only when neither name matched. Both sides go through normalize, so case and accents
            // do not matter.
            boolean ok = eo5.R(Companion.normalize(ing.getNameId()), q, false)
                    || eo5.R(Companion.normalize(ing.getNameEn()), q, false);
            if (!ok) {
                List<String> aliases = ing.getAliases();
                for (String aliasName : aliases) {
                    if (eo5.R(Companion.normalize(aliasName), q, false)) { ok = true; break; }
                }
            }
            if (ok) matches.add(ing);
        }
        // Ids come out in catalog order, each only once.
        Set<String> ids = new LinkedHashSet<>();
        for (IngredientCatalogDto ing : matches) ids.add(ing.getId());
        return ids;
    }

    /** Exact (normalized) id, name or alias match. */
    public final IngredientCatalogDto findExact(String raw) {
        raw.getClass();
        String q = Companion.normalize(raw);
        if (q.length() == 0) return null;

        // First tries the query as an id, with spaces turned into hyphens. "Bawang Putih"
        // normalizes to "bawang putih" and is looked up as "bawang-putih". An id hit skips the
        // name scan.
        IngredientCatalogDto alias = (IngredientCatalogDto) ingredientsById.get(q.replace(' ', '-'));
        if (alias != null) return alias;

        // Names and aliases are compared whole after normalize, and the first catalog ingredient
        // that matches wins.
        Object found = null;
        for (Object o : catalog.getIngredients()) {
            IngredientCatalogDto ing = (IngredientCatalogDto) o;
            boolean match = xk2.f(Companion.normalize(ing.getNameId()), q)
                    || xk2.f(Companion.normalize(ing.getNameEn()), q);
            if (!match) {
                List<String> aliases = ing.getAliases();
                for (String aliasName : aliases) {
                    if (xk2.f(Companion.normalize(aliasName), q)) { match = true; break; }
                }
            }
            if (match) { found = o; break; }
        }
        return (IngredientCatalogDto) found;
    }

    /** Split input text into known ingredient ids + unrecognized names. */
    public final ParsedInput parseInput(String raw) {
        raw.getClass();
        Iterable segments = eo5.n0(raw, new char[]{',', ';', '\n'});
        List<String> withAnd = new ArrayList<>();
        for (Object seg : segments) {
            String sJ = (String) seg;
            su4.Companion.getClass();
            // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE, so "DAN" and "And" also split.
            // Whitespace is needed on both sides, so a word such as "pandan" stays whole, while
            // "tahu dan tempe" gives "tahu" and "tempe".
            Pattern p = Pattern.compile("\\s+(dan|and)\\s+", 66);
            p.getClass();
            sJ.getClass();
            Matcher m = p.matcher(sJ);
            List parts;
            if (!m.find()) {
                parts = CollectionsKt.listOf(sJ.toString());
            } else {
                List splitList = new ArrayList(10);
                int i = 0;
                do {
                    // The pieces before the first separator and after the last one are kept even
                    // when empty. Empty tokens are dropped further down.
                    splitList.add(sJ.subSequence(i, m.start()).toString());
                    i = m.end();
                } while (m.find());
                splitList.add(sJ.subSequence(i, sJ.length()).toString());
                parts = splitList;
            }
            yg0.Y(withAnd, parts);
        }
        List trimmedList = new ArrayList(ug0.V(withAnd, 10));
        for (Object a : withAnd) {
            String s = (String) a;
            trimmedList.add(eo5.w0(s).toString());
        }
        List<String> tokens = new ArrayList<>();
        for (Object o : (List) trimmedList) {
            // Empty tokens are discarded here.
            if (((String) o).length() > 0) tokens.add((String) o);
        }
        // Recognized ids (deduplicated, in input order) and unrecognized tokens
        Collection unmatchedList = new LinkedHashSet();
        List<String> unknown = new ArrayList<>();
        for (Object o : (List) tokens) {
            String token = (String) o;
            IngredientCatalogDto exact = findExact(token);
            // An ingredient named twice, once by name and once by alias for example, is recorded
            // once. Unrecognized tokens keep their duplicates and order.
            if (exact != null) unmatchedList.add(exact.getId());
            else unknown.add(token);
        }
        return new ParsedInput(tg0.R0((Set) unmatchedList), unknown);
    }

    private final Ingredient toDomain(IngredientCatalogDto i) {
        String name = en ? i.getNameEn() : i.getNameId();
        return new Ingredient(i.getId(), name, i.getEmoji(), i.getCategory(),
                i.getShelfLifeDays(), i.isStaple(), i.getPopular());
    }

    private final Recipe toDomain(RecipeCatalogDto dto) {
        String slug = dto.getSlug();
        String title = en ? dto.getTitleEn() : dto.getTitleId();
        String summary = en ? dto.getSummaryEn() : dto.getSummaryId();
        int minutes = dto.getMinutes();
        int servings = dto.getServings();
        String difficulty = dto.getDifficulty();
        List<RecipeIngredient> ingredients = new ArrayList<>(ug0.V(dto.getIngredients(), 10));
        for (Object o : dto.getIngredients()) {
            RecipeIngredientCatalogDto ing = (RecipeIngredientCatalogDto) o;
            ingredients.add(new RecipeIngredient(ing.getIngredientId(), ing.getQty(),
                    ing.getUnit(), ing.getRole()));
        }
        List<String> requiredIds = new ArrayList<>();
        for (Object o : dto.getIngredients()) {
            RecipeIngredientCatalogDto ing = (RecipeIngredientCatalogDto) o;
            // Any role other than "opsional" counts as required, and requiredIds keeps the
            // recipe's ingredient order.
            if (!xk2.f(ing.getRole(), "opsional")) requiredIds.add(ing.getIngredientId());
        }
        // Steps are numbered from 1
        List<RecipeInstruction> instructions = new ArrayList<>(ug0.V(dto.getSteps(), 10));
        int idx = 0;
        for (Object o : dto.getSteps()) {
            RecipeStepCatalogDto s = (RecipeStepCatalogDto) o;
            instructions.add(new RecipeInstruction(idx + 1,
                    en ? s.getTextEn() : s.getTextId(), s.getTimerSeconds()));
            idx++;
        }
        // A recipe is flagged vegetarian when its diets include "vegetarian" or "vegan", and spicy
        // when spice is above zero.
        return new Recipe(slug, title, summary, minutes, servings, difficulty,
                ingredients, requiredIds, instructions, dto.getEquipment(), dto.getDiets(),
                dto.getSpice(), dto.getHue(), dto.getEmoji(),
                dto.getDiets().contains("vegetarian") || dto.getDiets().contains("vegan"),
                dto.getSpice() > 0, false, null, null);
    }

    public static final class Companion {
        public Companion(o21 o) { this(); }
        private Companion() {}

        /**
         * Lowercasing uses Locale.ROOT so results do not depend on the device locale. Decomposing
         * to NFD before removing nonspacing marks is what strips accents, turning "Kélapa" into
         * "kelapa". Runs of whitespace then become a single space.
         */
        public final String normalize(String raw) {
            raw.getClass();
            String s = eo5.w0(raw).toString();
            Locale root = Locale.ROOT;
            s.getClass();
            String lower = s.toLowerCase(root);
            lower.getClass();
            String n = Normalizer.normalize(lower, Normalizer.Form.NFD);
            n.getClass();
            Pattern diacritics = Pattern.compile("\\p{Mn}+");
            diacritics.getClass();
            n = diacritics.matcher(n).replaceAll("");
            n.getClass();
            Pattern ws = Pattern.compile("\\s+");
            ws.getClass();
            n = ws.matcher(n).replaceAll(" ");
            n.getClass();
            return n;
        }
    }
}
