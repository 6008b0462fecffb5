/*
 * Deletes one row by integer id for one of four DAOs, chosen by kind: 0 uses the explore DAO's
 * clear statement, 1 the favorite DAO's update statement, 2 the history DAO's delete-by-id
 * statement, and any other value the timer DAO's delete-by-id query. Every branch follows the same
 * pattern: acquire the DAO's shared compiled statement, bind the id to its first placeholder, run
 * it inside a transaction, and hand the statement back. The explore and favorite DAOs pass the
 * task to CoroutinesRoom.execute as a Callable, and call simply delegates to execute.
 */
package app.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdTask implements Callable {
  /**
   * Held as Object because its class depends on kind; each branch of execute casts it, so a DAO
   * that does not match kind fails with ClassCastException.
   */
  public final Object dao;

  public final int id;

  /**
   * Selects the branch: 0 explore, 1 favorite, 2 history, any other value timer.
   */
  public final int kind;

  public DeleteByIdTask(Object dao, int id, int i) {
    this.kind = i;
    this.dao = dao;
    this.id = id;
  }

  /**
   * Deletes one favorite (kind 1).
   */
  public DeleteByIdTask(FavoriteDao dao, int id) {
    this(dao, id, 1);
  }

  /** execute under the name the favourites repository calls it by. */
  public final Unit deleteById() {
    return execute();
  }

  public final Unit execute() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        ExploreDao exploreDao = (ExploreDao) this.dao;
        SharedSQLiteStatement sharedStatement = exploreDao.clearStatement;
        // Both locals read the same final field, so the statement is released back to the one it
        // was acquired from.
        SharedSQLiteStatement sharedStatement2 = ((ExploreDao) this.dao).clearStatement;
        // Acquired before the transaction starts; the outer finally hands it back even if the
        // update or the commit throws.
        final SupportSQLiteStatement acquire = sharedStatement.acquire();
        acquire.bindLong(1, this.id);
        try {
          ((ExploreDao) this.dao).database.beginTransaction();
          // Only setTransactionSuccessful marks the delete for commit; if executeUpdateDelete
          // throws, endTransaction rolls it back.
          try {
            acquire.executeUpdateDelete();
            ((ExploreDao) this.dao).database.setTransactionSuccessful();
            // The return value is fixed here, but both finally blocks run first, so the
            // transaction is ended and the statement released before the caller sees Unit.
            return unit;
          } finally {
            ((ExploreDao) this.dao).database.endTransaction();
          }
        } finally {
          sharedStatement2.release(acquire);
        }
      case 1:
        FavoriteDao favoriteDao = (FavoriteDao) this.dao;
        SharedSQLiteStatement sharedStatement3 = favoriteDao.updateStatement;
        SharedSQLiteStatement sharedStatement4 = ((FavoriteDao) this.dao).updateStatement;
        final SupportSQLiteStatement acquire2 = sharedStatement3.acquire();
        acquire2.bindLong(1, this.id);
        try {
          ((FavoriteDao) this.dao).database.beginTransaction();
          try {
            acquire2.executeUpdateDelete();
            ((FavoriteDao) this.dao).database.setTransactionSuccessful();
            return unit;
          } finally {
            ((FavoriteDao) this.dao).database.endTransaction();
          }
        } finally {
          sharedStatement4.release(acquire2);
        }
      case 2:
        HistoryDao historyDao = (HistoryDao) this.dao;
        SharedSQLiteStatement sharedStatement5 = historyDao.deleteByIdStatement;
        SharedSQLiteStatement sharedStatement6 = ((HistoryDao) this.dao).deleteByIdStatement;
        final SupportSQLiteStatement acquire3 = sharedStatement5.acquire();
        acquire3.bindLong(1, this.id);
        try {
          ((HistoryDao) this.dao).database.beginTransaction();
          try {
            acquire3.executeUpdateDelete();
            ((HistoryDao) this.dao).database.setTransactionSuccessful();
            return unit;
          } finally {
            ((HistoryDao) this.dao).database.endTransaction();
          }
        } finally {
          sharedStatement6.release(acquire3);
        }
      default:
        // Unlike the other three DAOs, the timer DAO exposes its database as db.
        TimerDao timerDao = (TimerDao) this.dao;
        SharedSQLiteStatement sharedStatement7 = timerDao.deleteByIdQuery;
        SharedSQLiteStatement sharedStatement8 = ((TimerDao) this.dao).deleteByIdQuery;
        final SupportSQLiteStatement acquire4 = sharedStatement7.acquire();
        acquire4.bindLong(1, this.id);
        try {
          ((TimerDao) this.dao).db.beginTransaction();
          try {
            acquire4.executeUpdateDelete();
            ((TimerDao) this.dao).db.setTransactionSuccessful();
            return unit;
          } finally {
            ((TimerDao) this.dao).db.endTransaction();
          }
        } finally {
          sharedStatement8.release(acquire4);
        }
    }
  }

  /**
   * Every kind reaches the same execute call, so the switch does not change the outcome; the
   * result is always Unit.
   */
  @Override
  public final Object call() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        execute();
        return unit;
      case 1:
        execute();
        return unit;
      case 2:
        execute();
        return unit;
      default:
        execute();
        return unit;
    }
  }
}
