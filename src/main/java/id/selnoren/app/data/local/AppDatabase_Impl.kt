/*
 * Connects the abstract AppDatabase to SQLite through Room: it creates the ten tables in a new
 * database, checks on open that each existing table has the expected columns and keys, and hands
 * out one lazily built DAO per accessor. Room drives the open delegate: createAllTables builds the
 * schema, onPreMigrate runs before migrations, onValidateSchema confirms the resulting tables, and
 * onOpen starts change tracking. createAllTables, dropAllTables, the invalidation tracker and
 * clearAllTables each list the same ten tables. A table left out of the tracker would never notify
 * observers, and one left out of the clear would keep its rows.
 */
package id.selnoren.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:max-line-length", "ktlint:standard:property-naming"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first accessor call and shared afterwards. Kotlin's default lazy is
   * synchronized, so threads racing on that first call still get one instance. The DAO receives
   * this database, so its queries go through Room's connections.
   */
  private val _pantryDao: Lazy<PantryDao_Impl> = lazy {
    PantryDao_Impl(this)
  }

  private val _shoppingDao: Lazy<ShoppingDao_Impl> = lazy {
    ShoppingDao_Impl(this)
  }

  private val _savedDao: Lazy<SavedDao_Impl> = lazy {
    SavedDao_Impl(this)
  }

  private val _cookLogDao: Lazy<CookLogDao_Impl> = lazy {
    CookLogDao_Impl(this)
  }

  private val _kvDao: Lazy<KvDao_Impl> = lazy {
    KvDao_Impl(this)
  }

  private val _mealPlanDao: Lazy<MealPlanDao_Impl> = lazy {
    MealPlanDao_Impl(this)
  }

  /**
   * Returns the delegate whose callbacks Room runs on the connection it is opening.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 3 must equal the @Database version in AppDatabase. The second string is the identity
    // hash that createAllTables stores in room_master_table. On open, Room compares the stored
    // value with it and refuses a file built from a different schema at the same version.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "90b5b58242a9cd0a60166e2666cc2858", "e6c729220a6a543bb2b71b29ddee2f92") {
      // Runs when the schema has to be built. IF NOT EXISTS keeps a statement from failing when
      // its table is already present.
      public override fun createAllTables(connection: SQLiteConnection) {
        // ingredientId is the primary key, so pantry holds at most one row per ingredient. Times
        // are stored as TEXT, and expiresAt is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pantry` (`ingredientId` TEXT NOT NULL, `addedAt` TEXT NOT NULL, `expiresAt` TEXT, `extra` TEXT NOT NULL, PRIMARY KEY(`ingredientId`))")
        // qty is REAL, so fractional amounts such as 0.5 are kept exactly as given. Each
        // ingredientId appears once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping` (`ingredientId` TEXT NOT NULL, `qty` REAL NOT NULL, `unit` TEXT NOT NULL, `checked` INTEGER NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`ingredientId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shopping_free` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `checked` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `saved` (`slug` TEXT NOT NULL, `savedAt` TEXT NOT NULL, `collection` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`slug`))")
        // The key is the pair (recipeSlug, cookedAt), so one recipe can have many rows as long as
        // their cookedAt texts differ. Two writes with the same slug and cookedAt collide, and
        // with CookLogDao.upsert the later one replaces the earlier.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cooklog` (`recipeSlug` TEXT NOT NULL, `cookedAt` TEXT NOT NULL, `rating` INTEGER, `extra` TEXT NOT NULL, PRIMARY KEY(`recipeSlug`, `cookedAt`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `leftovers` (`id` TEXT NOT NULL, `recipeSlug` TEXT NOT NULL, `portions` REAL NOT NULL, `expiresAt` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wastelog` (`id` TEXT NOT NULL, `ingredientId` TEXT NOT NULL, `at` TEXT NOT NULL, `extra` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // With AUTOINCREMENT, SQLite never reuses an outbox id, even after rows are deleted.
        // attempts is NOT NULL with no default, so every insert must supply it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `attempts` INTEGER NOT NULL)")
        // recipeId may be NULL while recipeTitle may not, so a plan row can carry a title with no
        // recipeId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_plans` (`id` TEXT NOT NULL, `dayName` TEXT NOT NULL, `mealType` TEXT NOT NULL, `recipeTitle` TEXT NOT NULL, `recipeId` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room reads this hash back on every later open. The fixed id together with INSERT OR
        // REPLACE keeps exactly one row when the schema is rebuilt.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90b5b58242a9cd0a60166e2666cc2858')")
      }

      // Drops the ten entity tables and loses every row in them. room_master_table stays, and
      // createAllTables overwrites its row when it rebuilds.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `pantry`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping`")
        connection.execSQL("DROP TABLE IF EXISTS `shopping_free`")
        connection.execSQL("DROP TABLE IF EXISTS `saved`")
        connection.execSQL("DROP TABLE IF EXISTS `cooklog`")
        connection.execSQL("DROP TABLE IF EXISTS `leftovers`")
        connection.execSQL("DROP TABLE IF EXISTS `wastelog`")
        connection.execSQL("DROP TABLE IF EXISTS `kv`")
        connection.execSQL("DROP TABLE IF EXISTS `outbox`")
        connection.execSQL("DROP TABLE IF EXISTS `meal_plans`")
      }

      // No extra work after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up change tracking on the opened connection. Without it, observed queries such as
      // CookLogDao.observeAll would not re-emit after writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations and removes FTS content-sync triggers through Room's helper.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No extra work after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in a fixed order against the structure the entities require and returns
      // at the first mismatch, so a report names only one table even if several differ. It returns
      // valid only when all ten pass. A migration that leaves a column with a different type,
      // nullability or key position fails here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPantry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // for columns outside the key, 1 for the first key column), default value and origin. Here
        // ingredientId is NOT NULL and the only key column.
        _columnsPantry.put("ingredientId", TableInfo.Column("ingredientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPantry.put("addedAt", TableInfo.Column("addedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // expiresAt passes false for NOT NULL, matching the nullable column in CREATE TABLE. A
        // migration that made it NOT NULL would fail this check.
        _columnsPantry.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPantry.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean pantry is expected to have no foreign keys and no indices. Every table
        // below follows the same pattern.
        val _foreignKeysPantry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPantry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPantry: TableInfo = TableInfo("pantry", _columnsPantry, _foreignKeysPantry, _indicesPantry)
        // read loads the table's actual columns, keys and indices from the open database.
        val _existingPantry: TableInfo = read(connection, "pantry")
        // On a difference, the message gives the table and entity class, then the expected
        // TableInfo and the one found, so both appear side by side.
        if (!_infoPantry.equals(_existingPantry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |pantry(id.selnoren.app.data.local.PantryItemEntity).
              | Expected:
              |""".trimMargin() + _infoPantry + """
              |
              | Found:
              |""".trimMargin() + _existingPantry)
        }
        val _columnsShopping: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShopping.put("ingredientId", TableInfo.Column("ingredientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // qty must be REAL and NOT NULL. A migration that created it as INTEGER would fail here
        // even though SQLite would still store the numbers.
        _columnsShopping.put("qty", TableInfo.Column("qty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopping.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopping.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShopping.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShopping: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShopping: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShopping: TableInfo = TableInfo("shopping", _columnsShopping, _foreignKeysShopping, _indicesShopping)
        val _existingShopping: TableInfo = read(connection, "shopping")
        if (!_infoShopping.equals(_existingShopping)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |shopping(id.selnoren.app.data.local.ShoppingItemEntity).
              | Expected:
              |""".trimMargin() + _infoShopping + """
              |
              | Found:
              |""".trimMargin() + _existingShopping)
        }
        val _columnsShoppingFree: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShoppingFree.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingFree.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingFree.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingFree.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingFree: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShoppingFree: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShoppingFree: TableInfo = TableInfo("shopping_free", _columnsShoppingFree, _foreignKeysShoppingFree, _indicesShoppingFree)
        val _existingShoppingFree: TableInfo = read(connection, "shopping_free")
        if (!_infoShoppingFree.equals(_existingShoppingFree)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |shopping_free(id.selnoren.app.data.local.FreeShoppingItemEntity).
              | Expected:
              |""".trimMargin() + _infoShoppingFree + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingFree)
        }
        val _columnsSaved: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSaved.put("slug", TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved.put("savedAt", TableInfo.Column("savedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved.put("collection", TableInfo.Column("collection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSaved.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSaved: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSaved: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSaved: TableInfo = TableInfo("saved", _columnsSaved, _foreignKeysSaved, _indicesSaved)
        val _existingSaved: TableInfo = read(connection, "saved")
        if (!_infoSaved.equals(_existingSaved)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |saved(id.selnoren.app.data.local.SavedRecipeEntity).
              | Expected:
              |""".trimMargin() + _infoSaved + """
              |
              | Found:
              |""".trimMargin() + _existingSaved)
        }
        val _columnsCooklog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCooklog.put("recipeSlug", TableInfo.Column("recipeSlug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // cookedAt has key position 2, so the key is (recipeSlug, cookedAt) in that order, as in
        // the CREATE TABLE statement. A migration that swapped the order would not match.
        _columnsCooklog.put("cookedAt", TableInfo.Column("cookedAt", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // rating is the one nullable cooklog column, so a row can exist without a rating.
        _columnsCooklog.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCooklog.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCooklog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCooklog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCooklog: TableInfo = TableInfo("cooklog", _columnsCooklog, _foreignKeysCooklog, _indicesCooklog)
        val _existingCooklog: TableInfo = read(connection, "cooklog")
        if (!_infoCooklog.equals(_existingCooklog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cooklog(id.selnoren.app.data.local.CookLogEntity).
              | Expected:
              |""".trimMargin() + _infoCooklog + """
              |
              | Found:
              |""".trimMargin() + _existingCooklog)
        }
        val _columnsLeftovers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLeftovers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLeftovers.put("recipeSlug", TableInfo.Column("recipeSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLeftovers.put("portions", TableInfo.Column("portions", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLeftovers.put("expiresAt", TableInfo.Column("expiresAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLeftovers.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLeftovers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLeftovers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLeftovers: TableInfo = TableInfo("leftovers", _columnsLeftovers, _foreignKeysLeftovers, _indicesLeftovers)
        val _existingLeftovers: TableInfo = read(connection, "leftovers")
        if (!_infoLeftovers.equals(_existingLeftovers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |leftovers(id.selnoren.app.data.local.LeftoverEntity).
              | Expected:
              |""".trimMargin() + _infoLeftovers + """
              |
              | Found:
              |""".trimMargin() + _existingLeftovers)
        }
        val _columnsWastelog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWastelog.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWastelog.put("ingredientId", TableInfo.Column("ingredientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWastelog.put("at", TableInfo.Column("at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWastelog.put("extra", TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWastelog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWastelog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWastelog: TableInfo = TableInfo("wastelog", _columnsWastelog, _foreignKeysWastelog, _indicesWastelog)
        val _existingWastelog: TableInfo = read(connection, "wastelog")
        if (!_infoWastelog.equals(_existingWastelog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |wastelog(id.selnoren.app.data.local.WasteEntryEntity).
              | Expected:
              |""".trimMargin() + _infoWastelog + """
              |
              | Found:
              |""".trimMargin() + _existingWastelog)
        }
        val _columnsKv: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsKv.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKv.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKv: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKv: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKv: TableInfo = TableInfo("kv", _columnsKv, _foreignKeysKv, _indicesKv)
        val _existingKv: TableInfo = read(connection, "kv")
        if (!_infoKv.equals(_existingKv)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |kv(id.selnoren.app.data.local.KvDocEntity).
              | Expected:
              |""".trimMargin() + _infoKv + """
              |
              | Found:
              |""".trimMargin() + _existingKv)
        }
        val _columnsOutbox: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes no AUTOINCREMENT flag, so for id only the INTEGER type, NOT NULL
        // and key position 1 are compared.
        _columnsOutbox.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutbox.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutbox.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutbox.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOutbox.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOutbox: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOutbox: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOutbox: TableInfo = TableInfo("outbox", _columnsOutbox, _foreignKeysOutbox, _indicesOutbox)
        val _existingOutbox: TableInfo = read(connection, "outbox")
        if (!_infoOutbox.equals(_existingOutbox)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |outbox(id.selnoren.app.data.local.OutboxItemEntity).
              | Expected:
              |""".trimMargin() + _infoOutbox + """
              |
              | Found:
              |""".trimMargin() + _existingOutbox)
        }
        val _columnsMealPlans: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMealPlans.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealPlans.put("dayName", TableInfo.Column("dayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealPlans.put("mealType", TableInfo.Column("mealType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMealPlans.put("recipeTitle", TableInfo.Column("recipeTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // recipeId is expected nullable, mirroring its CREATE TABLE statement.
        _columnsMealPlans.put("recipeId", TableInfo.Column("recipeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMealPlans: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMealPlans: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMealPlans: TableInfo = TableInfo("meal_plans", _columnsMealPlans, _foreignKeysMealPlans, _indicesMealPlans)
        val _existingMealPlans: TableInfo = read(connection, "meal_plans")
        if (!_infoMealPlans.equals(_existingMealPlans)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |meal_plans(id.selnoren.app.data.local.MealPlanEntity).
              | Expected:
              |""".trimMargin() + _infoMealPlans + """
              |
              | Found:
              |""".trimMargin() + _existingMealPlans)
        }
        // Reached only when all ten comparisons matched. The null means there is no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps stay empty because the schema has no FTS shadow tables and no views. The table list
   * names every table a write can change, and Room re-runs observed queries on the tables listed
   * here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "pantry", "shopping", "shopping_free", "saved", "cooklog", "leftovers", "wastelog", "kv", "outbox", "meal_plans")
  }

  /**
   * Deletes every row from the ten tables without dropping them. The false tells Room there are no
   * foreign keys to handle while clearing, which matches the empty foreign-key sets above.
   */
  public override fun clearAllTables() {
    super.performClear(false, "pantry", "shopping", "shopping_free", "saved", "cooklog", "leftovers", "wastelog", "kv", "outbox", "meal_plans")
  }

  /**
   * Maps each of the six DAO interfaces to the converter classes its implementation needs, so Room
   * can check when the database is built that they were supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PantryDao::class, PantryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShoppingDao::class, ShoppingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedDao::class, SavedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CookLogDao::class, CookLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KvDao::class, KvDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MealPlanDao::class, MealPlanDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list because no auto-migrations are declared. The map argument is not read.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single cached instance from its Lazy, creating it on the first call.
   */
  public override fun pantryDao(): PantryDao = _pantryDao.value

  public override fun shoppingDao(): ShoppingDao = _shoppingDao.value

  public override fun savedDao(): SavedDao = _savedDao.value

  public override fun cookLogDao(): CookLogDao = _cookLogDao.value

  public override fun kvDao(): KvDao = _kvDao.value

  public override fun mealPlanDao(): MealPlanDao = _mealPlanDao.value
}
