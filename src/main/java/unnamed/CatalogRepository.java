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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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

    public CatalogRepository(CatalogJson catalog, Language language) {
        catalog.getClass();
        language.getClass();
        this.catalog = catalog;
        this.language = language;
        this.en = language == Language.EN;
        List<IngredientCatalogDto> ingredientDtos = catalog.getIngredients();
        int ingCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ingredientDtos, 10));
        // The initial capacity never drops below 16; for a duplicate id the later DTO replaces the
        // earlier one, while the key keeps its first insertion position.
        Map<String, IngredientCatalogDto> ingMap = new LinkedHashMap<>(ingCapacity < 16 ? 16 : ingCapacity);
        for (IngredientCatalogDto dto : ingredientDtos) {
            ingMap.put(dto.getId(), dto);
        }
        this.ingredientsById = ingMap;
        List<RecipeCatalogDto> recipeDtos = catalog.getRecipes();
        int recCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(recipeDtos, 10));
        Map<String, RecipeCatalogDto> recMap = new LinkedHashMap<>(recCapacity < 16 ? 16 : recCapacity);
        for (RecipeCatalogDto dto : recipeDtos) {
            // The same rule holds for slugs: a repeated slug keeps only the last recipe DTO here,
            // although recipes below still gets one Recipe per DTO.
            recMap.put(dto.getSlug(), dto);
        }
        this.recipesBySlug = recMap;
        List<IngredientCatalogDto> domainSource = catalog.getIngredients();
        List<Ingredient> ingList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(domainSource, 10));
        for (IngredientCatalogDto dto : domainSource) {
            ingList.add(toDomain(dto));
        }
        this.ingredients = ingList;
        int idCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.ingredients, 10));
        Map<String, Ingredient> idMap = new LinkedHashMap<>(idCapacity < 16 ? 16 : idCapacity);
        for (Ingredient ing : this.ingredients) {
            // ingredients keeps every converted entry, but this map holds only the last one per
            // id, so ingredient and ingredientName can differ from a scan of ingredients when ids
            // repeat.
            idMap.put(ing.getId(), ing);
        }
        this.domainIngredientsById = idMap;
        // The grouping key is the category id each Ingredient was built with; a group whose key
        // matches no catalog category is built but never ends up in categories.
        Map<String, List<Ingredient>> byCategory = new LinkedHashMap<>();
        for (Ingredient ing : this.ingredients) {
            String key = ing.getCategoryId();
            List<Ingredient> existing = byCategory.get(key);
            if (existing == null) {
                existing = new ArrayList<>();
                byCategory.put(key, existing);
            }
            existing.add(ing);
        }
        List<CategoryCatalogDto> categoryDtos = catalog.getCategories();
        List<Category> catList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryDtos, 10));
        // Categories follow catalog order, and each receives the ingredients with its id in the
        // order they appear in the ingredient list.
        for (CategoryCatalogDto c : categoryDtos) {
            String name = this.en ? c.getNameEn() : c.getNameId();
            List<Ingredient> list = byCategory.get(c.getId());
            if (list == null) {
                // A category with no ingredients is still listed, with an empty list.
                list = CollectionsKt.emptyList();
            }
            catList.add(new Category(c.getId(), name, list));
        }
        this.categories = catList;
        List<QuickComboCatalogDto> comboDtos = catalog.getQuickCombos();
        List<QuickCombo> comboList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comboDtos, 10));
        for (QuickComboCatalogDto q : comboDtos) {
            String name = this.en ? q.getNameEn() : q.getNameId();
            // Every combo gets the same emoji literal, and its ingredient ids are passed on as
            // given, with no lookup against the ingredient tables.
            comboList.add(new QuickCombo(q.getId(), name, "🧄", q.getIngredientIds()));
        }
        this.quickCombos = comboList;
        List<RecipeCatalogDto> recipeSource = catalog.getRecipes();
        List<Recipe> recList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipeSource, 10));
        for (RecipeCatalogDto dto : recipeSource) {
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
        // Returns null for an unknown id; a null id throws NullPointerException from getClass.
        return domainIngredientsById.get(id);
    }

    /** Display name for an ingredient id (falls back to the raw id). */
    public final String ingredientName(String id) {
        id.getClass();
        Ingredient ing = domainIngredientsById.get(id);
        String name = ing != null ? ing.getName() : null;
        // Falls back to the id both when the id is unknown and when the found ingredient has a
        // null name.
        return name != null ? name : id;
    }

    /** Display name for a category id (falls back to the raw id). */
    public final String categoryName(String id) {
        id.getClass();
        Category c = null;
        // Linear scan in category order, where the first category with an equal id wins.
        for (Category category : categories) {
            if (Intrinsics.areEqual(category.getId(), id)) { c = category; break; }
        }
        String name = c != null ? c.getName() : null;
        return name != null ? name : id;
    }

    /** Ids whose name/alias contains the query (case-insensitive); all ids for a blank query. */
    public final Set<String> search(String query) {
        query.getClass();
        String q = Companion.normalize(query);
        if (q.length() == 0) {
            // A query that normalizes to empty, such as "   ", returns the key set view of
            // ingredientsById, which is backed by that map rather than being a new set.
            return ingredientsById.keySet();
        }
        List<IngredientCatalogDto> matches = new ArrayList<>();
        for (IngredientCatalogDto ing : catalog.getIngredients()) {
            // contains runs with ignoreCase false; case and accents are ignored only because both
            // sides pass through normalize, so "BAWANG" finds the name "Bawang Merah".
            boolean ok = StringsKt.contains(Companion.normalize(ing.getNameId()), q, false)
                    || StringsKt.contains(Companion.normalize(ing.getNameEn()), q, false);
            // Aliases are checked only when neither name matched, and the first matching alias
            // ends that loop.
            if (!ok) {
                List<String> aliases = ing.getAliases();
                for (String aliasName : aliases) {
                    if (StringsKt.contains(Companion.normalize(aliasName), q, false)) { ok = true; break; }
                }
            }
            if (ok) matches.add(ing);
        }
        // Ids come out in catalog order, and a repeated id appears once.
        Set<String> ids = new LinkedHashSet<>();
        for (IngredientCatalogDto ing : matches) ids.add(ing.getId());
        return ids;
    }

    /** Exact (normalized) id, name or alias match. */
    public final IngredientCatalogDto findExact(String raw) {
        raw.getClass();
        String q = Companion.normalize(raw);
        if (q.length() == 0) return null;

        // The normalized input, with spaces turned into hyphens, is tried as an id first: "Bawang
        // Merah" becomes "bawang merah" and then "bawang-merah". Only ids stored in that lowercase
        // form can match this way.
        IngredientCatalogDto alias = ingredientsById.get(q.replace(' ', '-'));
        if (alias != null) return alias;

        IngredientCatalogDto found = null;
        for (IngredientCatalogDto ing : catalog.getIngredients()) {
            boolean match = Intrinsics.areEqual(Companion.normalize(ing.getNameId()), q)
                    || Intrinsics.areEqual(Companion.normalize(ing.getNameEn()), q);
            if (!match) {
                List<String> aliases = ing.getAliases();
                for (String aliasName : aliases) {
                    if (Intrinsics.areEqual(Companion.normalize(aliasName), q)) { match = true; break; }
                }
            }
            // When several ingredients share a normalized name or alias, the first in catalog
            // order is returned.
            if (match) { found = ing; break; }
        }
        return found;
    }

    /** Split input text into known ingredient ids + unrecognized names. */
    public final ParsedInput parseInput(String raw) {
        raw.getClass();
        // The separators are comma, semicolon and newline; "garam,,gula" yields an empty segment,
        // which the length filter below drops.
        List<String> segments = StringsKt.split(raw, new char[]{',', ';', '\n'}, false, 0);
        List<String> withAnd = new ArrayList<>();
        for (String segment : segments) {
            // CASE_INSENSITIVE with UNICODE_CASE, so "DAN" and "And" also split.
            // Whitespace is needed on both sides, so a word such as "pandan" stays whole, while
            // "tahu dan tempe" gives "tahu" and "tempe".
            Pattern p = Pattern.compile("\\s+(dan|and)\\s+", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher m = p.matcher(segment);
            List<String> parts;
            if (!m.find()) {
                parts = CollectionsKt.listOf(segment);
            } else {
                // Collects the text before each match and, after the loop, the text after the last
                // match, so "garam and " gives "garam" and an empty piece.
                List<String> splitList = new ArrayList<>(10);
                int i = 0;
                do {
                    splitList.add(segment.subSequence(i, m.start()).toString());
                    i = m.end();
                } while (m.find());
                splitList.add(segment.subSequence(i, segment.length()).toString());
                parts = splitList;
            }
            CollectionsKt.addAll(withAnd, parts);
        }
        List<String> trimmedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withAnd, 10));
        for (String s : withAnd) {
            trimmedList.add(StringsKt.trim(s).toString());
        }
        List<String> tokens = new ArrayList<>();
        for (String s : trimmedList) {
            // Trimming happens before this emptiness check, so whitespace-only pieces are dropped
            // too.
            if (s.length() > 0) tokens.add(s);
        }
        // Recognized ids (deduplicated, in input order) and unrecognized tokens
        Set<String> matchedIds = new LinkedHashSet<>();
        List<String> unknown = new ArrayList<>();
        for (String token : tokens) {
            // Each token is recognized by id, either name or alias; unknown tokens keep their
            // trimmed spelling and their duplicates, while matched ids are kept once.
            IngredientCatalogDto exact = findExact(token);
            if (exact != null) matchedIds.add(exact.getId());
            else unknown.add(token);
        }
        return new ParsedInput(CollectionsKt.toList(matchedIds), unknown);
    }

    private final Ingredient toDomain(IngredientCatalogDto i) {
        // Picks the name for the current language and copies the other fields unchanged.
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
        List<RecipeIngredient> ingredients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getIngredients(), 10));
        for (RecipeIngredientCatalogDto ing : dto.getIngredients()) {
            ingredients.add(new RecipeIngredient(ing.getIngredientId(), ing.getQty(),
                    ing.getUnit(), ing.getRole()));
        }
        List<String> requiredIds = new ArrayList<>();
        for (RecipeIngredientCatalogDto ing : dto.getIngredients()) {
            // Every role other than exactly "opsional" counts as required, including a null role,
            // because areEqual handles null.
            if (!Intrinsics.areEqual(ing.getRole(), "opsional")) requiredIds.add(ing.getIngredientId());
        }
        // Steps are numbered from 1
        List<RecipeInstruction> instructions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getSteps(), 10));
        int idx = 0;
        for (RecipeStepCatalogDto s : dto.getSteps()) {
            instructions.add(new RecipeInstruction(idx + 1,
                    en ? s.getTextEn() : s.getTextId(), s.getTimerSeconds()));
            idx++;
        }
        return new Recipe(slug, title, summary, minutes, servings, difficulty,
                ingredients, requiredIds, instructions, dto.getEquipment(), dto.getDiets(),
                dto.getSpice(), dto.getHue(), dto.getEmoji(),
                dto.getDiets().contains("vegetarian") || dto.getDiets().contains("vegan"),
                dto.getSpice() > 0, false, null, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { this(); }
        private Companion() {}

        public final String normalize(String raw) {
            raw.getClass();
            // Trims, lowercases with Locale.ROOT so the result does not depend on the default
            // locale, decomposes to NFD, strips combining marks and collapses whitespace runs to
            // one space: "  Jalapeño   Merah " becomes "jalapeno merah".
            String s = StringsKt.trim(raw).toString();
            String lower = s.toLowerCase(Locale.ROOT);
            String n = Normalizer.normalize(lower, Normalizer.Form.NFD);
            Pattern diacritics = Pattern.compile("\\p{Mn}+");
            n = diacritics.matcher(n).replaceAll("");
            Pattern ws = Pattern.compile("\\s+");
            n = ws.matcher(n).replaceAll(" ");
            return n;
        }
    }
}
