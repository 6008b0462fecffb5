/*
 * Abstract Room database with one DAO getter per table group. build opens it under the fixed name
 * NAME, registers the migrations from AppMigrations.all and adds a SeedDataCallback. Callers get
 * DAOs from the returned instance instead of building them themselves.
 */
package com.elriro.stopwatch.core.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.CityDao;
import app.dao.ExploreDao;
import app.dao.FavoriteDao;
import app.dao.HistoryDao;
import app.dao.LapsDao;
import app.dao.TimerDao;
import app.dao.ZalsaTixDao;
import app.db.migrations.AppMigrations;
import app.db.migrations.SeedDataCallback;

/**
 * The app's Room database "stopwatch-database" (schema version 13); the implementation is
 * {@link StopwatchDatabase_Impl}, which Room finds by name.
 */
public abstract class StopwatchDatabase extends RoomDatabase {
    /**
     * Changing this name opens a different file and leaves the data in the old one behind.
     */
    public static final String NAME = "stopwatch-database";

    public abstract TimerDao timerDao();

    public abstract FavoriteDao favoriteDao();

    public abstract LapsDao lapsDao();

    public abstract HistoryDao historyDao();

    public abstract CityDao worldClockDao();

    public abstract ZalsaTixDao quickTimerDao();

    public abstract ExploreDao exploreDao();

    /**
     * Opens the database with the whole migration chain; a new install is seeded with the world
     * clocks and the quick-timer presets.
     */
    public static StopwatchDatabase build(Context context) {
        // databaseBuilder does not open the file yet; the first query opens it, and that is when
        // migrations run or a new file is created and seeded. An upgrade with no matching
        // migration makes Room throw on open, because no destructive fallback is set.
        return Room.databaseBuilder(context, StopwatchDatabase.class, NAME)
                .addMigrations(AppMigrations.all)
                .addCallback(new SeedDataCallback())
                .build();
    }
}
