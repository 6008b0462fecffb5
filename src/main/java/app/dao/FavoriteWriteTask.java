/*
 * Writes one FavoriteEntity in a transaction: kind 0 inserts it through the DAO's clearStatement
 * adapter and returns the new row id, any other kind updates the row with the same id through
 * updateAdapter and returns Unit. endTransaction sits in finally, so an exception rolls the write
 * back.
 */
package app.dao;

import app.model.FavoriteEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class FavoriteWriteTask implements Callable {
  public final FavoriteEntity entity;

  public final FavoriteDao dao;

  public final int kind;

  public FavoriteWriteTask(FavoriteDao favoriteDao, FavoriteEntity favoriteEntity, int i) {
    this.kind = i;
    this.dao = favoriteDao;
    this.entity = favoriteEntity;
  }

  @Override
  public final Object call() {
    Long insertAndReturnId;
    switch (this.kind) {
      case 0:
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
          insertAndReturnId = this.dao.clearStatement.insertAndReturnId(this.entity);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        // Returned only after endTransaction has committed.
        return insertAndReturnId;
      default:
        RoomDatabase database2 = this.dao.database;
        database2.beginTransaction();
        try {
          this.dao.updateAdapter.handle(this.entity);
          database2.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database2.endTransaction();
        }
    }
  }
}
