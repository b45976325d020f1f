/*
 * Implements the app's Room database. The open helper creates or drops the four tables, and on
 * each open it keeps the connection and starts change tracking. Each DAO getter builds its DAO on
 * first use and returns that same instance afterwards. The invalidation tracker watches the four
 * table names the schema creates, so observers of any of them hear of writes. clearAllTables
 * deletes every row but keeps the tables.
 */
package mu.ceb.rodrigues.field.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.AppMetaDao;
import app.data.AssetDao;
import app.data.GenerationLogDao;
import app.data.WorkOrderDao;

/**
 * The database Room.databaseBuilder loads by name: the schema of the four tables, their invalidation tracker and
 * one instance of each DAO.
 */
public final class CebRodriguesDatabase_Impl extends CebRodriguesDatabase implements K1.u_2 {
  private volatile AssetDao assetDao;
  private volatile GenerationLogDao generationLogDao;
  private volatile WorkOrderDao workOrderDao;
  private volatile AppMetaDao appMetaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls createAllTables for a new
    // database file and onOpen on every open.
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run against a file that already holds the table.
        // latitude and longitude are the only nullable asset columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `siteCode` TEXT NOT NULL, `kind` TEXT NOT NULL, `primarySource` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `notes` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `generation_logs` (`id` TEXT NOT NULL, `assetId` TEXT NOT NULL, `source` TEXT NOT NULL, `periodStartEpochMs` INTEGER NOT NULL, `periodEndEpochMs` INTEGER NOT NULL, `energyKwh` REAL NOT NULL, `peakKw` REAL, `uptimeHours` REAL, `capacityFactorPct` REAL, `notes` TEXT NOT NULL, `recordedBy` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // closedAtEpochMs is the only nullable column of this table. As in every table here, the
        // text id is the primary key, so a second row with the same id conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_orders` (`id` TEXT NOT NULL, `assetId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` TEXT NOT NULL, `assignedTo` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `checklistJson` TEXT NOT NULL, `photoUrisJson` TEXT NOT NULL, `createdAtEpochMs` INTEGER NOT NULL, `updatedAtEpochMs` INTEGER NOT NULL, `closedAtEpochMs` INTEGER, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // key is the primary key, which is what lets SharedAdapter's INSERT OR REPLACE overwrite
        // the row of an existing key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_meta` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS keeps a partly created schema from making the drop fail.
        db.execSQL("DROP TABLE IF EXISTS `assets`");
        db.execSQL("DROP TABLE IF EXISTS `generation_logs`");
        db.execSQL("DROP TABLE IF EXISTS `work_orders`");
        db.execSQL("DROP TABLE IF EXISTS `app_meta`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the connection on the database object, then starts change tracking on it;
        // observers get no change notices until tracking has started.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f6c1e0a9b7d4c21a5e8f2d6b0c4a719", "9a2d5b8e1c4f7a0d3b6e9c2f5a8d1b4e");
    // The file name comes from the builder's configuration, and the callback above runs the create
    // and open steps.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are tracked. The table names must match those in
    // createAllTables, or observers of a table are not notified.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "assets", "generation_logs", "work_orders", "app_meta");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so the deletes never block the UI.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    c();
    // j() sits in finally, so it runs whether or not a DELETE throws; p() is reached only once all
    // four deletes have succeeded.
    try {
      db.execSQL("DELETE FROM `assets`");
      db.execSQL("DELETE FROM `generation_logs`");
      db.execSQL("DELETE FROM `work_orders`");
      db.execSQL("DELETE FROM `app_meta`");
      p();
    } finally {
      j();
    }
  }

  @Override
  public AssetDao assetDao() {
    // Double-checked creation. The unlocked null test keeps later calls lock-free. The second test
    // inside the lock stops two threads that both saw null from making two DAOs, and volatile
    // makes the finished reference visible to other threads.
    if (assetDao == null) {
      synchronized (this) {
        if (assetDao == null) {
          assetDao = new AssetDao(this);
        }
      }
    }
    return assetDao;
  }

  @Override
  public GenerationLogDao generationLogDao() {
    // Same double-checked creation as assetDao.
    if (generationLogDao == null) {
      synchronized (this) {
        if (generationLogDao == null) {
          generationLogDao = new GenerationLogDao(this);
        }
      }
    }
    return generationLogDao;
  }

  @Override
  public WorkOrderDao workOrderDao() {
    // Same double-checked creation as assetDao.
    if (workOrderDao == null) {
      synchronized (this) {
        if (workOrderDao == null) {
          workOrderDao = new WorkOrderDao(this);
        }
      }
    }
    return workOrderDao;
  }

  @Override
  public AppMetaDao appMetaDao() {
    // Same double-checked creation as assetDao.
    if (appMetaDao == null) {
      synchronized (this) {
        if (appMetaDao == null) {
          appMetaDao = new AppMetaDao(this);
        }
      }
    }
    return appMetaDao;
  }
}
