/*
 * Gives Room's insertion adapter both the INSERT text and the binder for each entity type.
 * createQuery and bind switch on the same kind, so the placeholders written in one must match the
 * positions filled in the other. Kinds 7 to 10 abort on a key clash. The default timers insert
 * replaces any row that has the same id. bind casts value to the kind's entity, so passing another
 * type throws ClassCastException.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.DurationEntity;
import app.model.FavoriteEntity;
import app.model.HistoryEntity;
import app.model.LapEntity;
import app.model.TimerEntity;

/**
 * The insert writers of several DAOs; kind picks the table: 7 favorites, 8 histories, 9 laps,
 * 10 quick_timers (a duration already stored fails the primary key), any other value timers.
 */
public final class StatementAdapter extends EntityInsertionAdapter {
  public final Object dao;

  public final int kind;

  /**
   * i becomes kind, which must agree with the entity type later passed to bind.
   */
  public StatementAdapter(Object dao, RoomDatabase database, int i) {
    super(database);
    this.dao = dao;
    this.kind = i;
  }

  @Override
  public final String createQuery() {
    switch (this.kind) {
      case 7:
        return "INSERT OR ABORT INTO `favorites` (`id`,`name`,`time`,`color_value`,`color_name`,`category`,`timer_id`,`timer_type`) VALUES (?,?,?,?,?,?,?,?)";
      case 8:
        return "INSERT OR ABORT INTO `histories` (`id`,`title`,`duration_millis`,`schedule_at`,`state`,`type`,`time_passed_millis`,`last_calculation_timestamp`,`favorite_id`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 9:
        return "INSERT OR ABORT INTO `laps` (`id`,`startTime`,`endTime`) VALUES (?,?,?)";
      case 10:
        return "INSERT OR ABORT INTO `quick_timers` (`duration_millis`) VALUES (?)";
      default:
        return "INSERT OR REPLACE INTO `timers` (`id`,`title`,`durationMillis`,`scheduleAt`,`createdAt`,`state`,`type`,`isNotified`,`isFavorite`,`timePassedMillis`,`lastCalculationTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * A null id binds NULL, so SQLite gives the row a new id.
   */
  private static void bindId(SupportSQLiteStatement statement, Integer id) {
    if (id == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, id.intValue());
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    switch (this.kind) {
      case 7:
        FavoriteEntity favorite = (FavoriteEntity) value;
        // Only column 1 may go in as NULL; every other favorite column is bound as given.
        bindId(statement, favorite.id);
        statement.bindString(2, favorite.name);
        statement.bindLong(3, favorite.time);
        statement.bindLong(4, favorite.colorValue);
        statement.bindString(5, favorite.colorName);
        statement.bindString(6, favorite.category);
        // timerId is bound as a long, so a favourite stores the timer's number, not a reference
        // object.
        statement.bindLong(7, favorite.timerId);
        statement.bindString(8, favorite.timerType);
        return;
      case 8:
        HistoryEntity history = (HistoryEntity) value;
        bindId(statement, history.id);
        statement.bindString(2, history.title);
        statement.bindLong(3, history.durationMillis);
        statement.bindLong(4, history.scheduleAt);
        // state and type go into text columns, so the stored value is whatever string the entity
        // holds.
        statement.bindString(5, history.state);
        statement.bindString(6, history.type);
        statement.bindLong(7, history.timePassedMillis);
        statement.bindLong(8, history.lastCalculationTimestamp);
        statement.bindLong(9, history.favoriteId);
        statement.bindLong(10, history.createdAt);
        return;
      case 9:
        LapEntity lap = (LapEntity) value;
        bindId(statement, lap.id);
        statement.bindLong(2, lap.startTime);
        statement.bindLong(3, lap.endTime);
        return;
      case 10:
        // The duration is the only column, bound at position 1; no id is bound for this kind.
        statement.bindLong(1, ((DurationEntity) value).durationMillis);
        return;
      default:
        TimerEntity timer = (TimerEntity) value;
        // Timers bind id directly, with no null path, so callers must already hold an id. Under OR
        // REPLACE, reusing an id overwrites that timer.
        statement.bindLong(1, timer.id);
        statement.bindString(2, timer.title);
        statement.bindLong(3, timer.durationMillis);
        statement.bindLong(4, timer.scheduleAt);
        statement.bindLong(5, timer.createdAt);
        statement.bindString(6, timer.state);
        statement.bindString(7, timer.type);
        // Booleans are stored as 1 or 0, since SQLite has no boolean column type.
        statement.bindLong(8, timer.isNotified ? 1L : 0L);
        statement.bindLong(9, timer.isFavorite ? 1L : 0L);
        statement.bindLong(10, timer.timePassedMillis);
        statement.bindLong(11, timer.lastCalculationTimestamp);
        return;
    }
  }
}
