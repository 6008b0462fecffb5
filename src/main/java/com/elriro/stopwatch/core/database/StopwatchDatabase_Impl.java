/*
 * Room's concrete database. It builds the open helper around a DatabaseSchemaDelegate, names the
 * seven tables for invalidation tracking and for clearAllTables, and creates each DAO on first
 * request. The delegate receives this object and calls k once the connection is open; init first
 * copies the builder's callbacks into g for it. Each DAO getter uses double-checked locking on
 * this with a volatile field, so each DAO is created at most once per database instance.
 */
package com.elriro.stopwatch.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CityDao;
import app.dao.ExploreDao;
import app.dao.FavoriteDao;
import app.dao.HistoryDao;
import app.dao.LapsDao;
import app.dao.TimeRangeDao;
import app.dao.TimerDao;
import app.dao.ZalsaTixDao;
import app.database.delegate.DatabaseSchemaDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StopwatchDatabase_Impl extends StopwatchDatabase {
    /**
     * The open connection and the builder's callbacks, as the schema delegate reads and writes
     * them.
     */
    public volatile SupportSQLiteDatabase a;
    public List g;

    /**
     * volatile, so that the unlocked read in each getter sees a DAO that another thread has fully
     * built.
     */
    private volatile TimerDao _timerDao;
    private volatile FavoriteDao _favoriteDao;
    private volatile LapsDao _lapsDao;
    private volatile HistoryDao _historyDao;
    private volatile CityDao _cityDao;
    private volatile ZalsaTixDao _zalsaTixDao;
    private volatile ExploreDao _exploreDao;

    @Override
    public void init(DatabaseConfiguration configuration) {
        // super.init fills mCallbacks from the configuration, so it must run before the copy.
        super.init(configuration);
        g = mCallbacks;
    }

    /**
     * Called by the delegate once the connection is open.
     */
    public void k(SupportSQLiteDatabase db) {
        // mDatabase is taken from a, so a must be set before the delegate calls k; db is used only
        // by the tracker.
        mDatabase = a;
        // Prepares the invalidation tracker on the open connection, so that later writes can be
        // reported to observers.
        internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the hash strings with the identity recorded in the database file
        // and uses the delegate to create, check or migrate the schema; the same string serves as
        // both the identity and the legacy hash.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new DatabaseSchemaDelegate(this, 13, 1), "cbf95d5e6631c8783c414c9c09b6c8f0", "cbf95d5e6631c8783c414c9c09b6c8f0");
        // The file name comes from the configuration, which build fills with NAME.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        // The configured factory creates the helper; no connection is opened at this point.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the seven listed tables are tracked; a
        // write to timers through any DAO, for example, re-runs the observable queries that read
        // timers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "favorites", "timers", "laps", "histories", "world_clocks", "quick_timers", "explores");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since the deletes, the checkpoint and VACUUM all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction: either every table is emptied or, if a
            // delete throws, none is.
            super.beginTransaction();
            for (String table : Arrays.asList("favorites", "timers", "laps", "histories", "world_clocks", "quick_timers", "explores")) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete fails, which rolls the work back if
            // setTransactionSuccessful was never reached.
            super.endTransaction();
            // The full WAL checkpoint moves the deletions into the main file before VACUUM shrinks
            // it; the cursor is closed at once because its rows are not needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call ran
            // within an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every listed DAO maps to an empty list, meaning none needs a type converter supplied
        // when the database is built.
        HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
        for (Class<?> dao : Arrays.asList(TimerDao.class, FavoriteDao.class, TimeRangeDao.class, HistoryDao.class, CityDao.class, ZalsaTixDao.class, ExploreDao.class)) {
            result.put(dao, Collections.<Class<?>>emptyList());
        }
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations, so every schema change goes through the
        // migrations passed to build.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public TimerDao timerDao() {
        // Once the DAO exists, it is returned without locking; the second null test inside
        // synchronized stops two threads from each creating one.
        if (_timerDao != null) return _timerDao;
        synchronized (this) {
            if (_timerDao == null) _timerDao = new TimerDao(this);
            return _timerDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) return _favoriteDao;
        synchronized (this) {
            if (_favoriteDao == null) _favoriteDao = new FavoriteDao(this);
            return _favoriteDao;
        }
    }

    @Override
    public LapsDao lapsDao() {
        if (_lapsDao != null) return _lapsDao;
        synchronized (this) {
            // The laps DAO is created as a TimeRangeDao, so TimeRangeDao must be a LapsDao subtype
            // for this to compile.
            if (_lapsDao == null) _lapsDao = new TimeRangeDao(this);
            return _lapsDao;
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao != null) return _historyDao;
        synchronized (this) {
            if (_historyDao == null) _historyDao = new HistoryDao(this);
            return _historyDao;
        }
    }

    @Override
    public CityDao worldClockDao() {
        if (_cityDao != null) return _cityDao;
        synchronized (this) {
            // worldClockDao is backed by the _cityDao field and uses the same locking as the other
            // getters.
            if (_cityDao == null) _cityDao = new CityDao(this);
            return _cityDao;
        }
    }

    @Override
    public ZalsaTixDao quickTimerDao() {
        if (_zalsaTixDao != null) return _zalsaTixDao;
        synchronized (this) {
            if (_zalsaTixDao == null) _zalsaTixDao = new ZalsaTixDao(this);
            return _zalsaTixDao;
        }
    }

    @Override
    public ExploreDao exploreDao() {
        if (_exploreDao != null) return _exploreDao;
        synchronized (this) {
            if (_exploreDao == null) _exploreDao = new ExploreDao(this);
            return _exploreDao;
        }
    }
}
