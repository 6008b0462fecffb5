/*
 * Writes one ExploreEntity inside a transaction: kind 0 inserts or replaces it and returns the row
 * id from insertAndReturnId, any other kind updates the row with the same id and returns Unit.
 * endTransaction runs in finally, so a failure rolls the write back.
 */
package app.dao;

import app.model.ExploreEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import kotlin.Unit;

public final class ExploreWriteTask implements Callable {
  public final ExploreEntity entity;

  public final ExploreDao dao;

  public final int kind;

  public ExploreWriteTask(ExploreDao exploreDao, ExploreEntity exploreEntity, int i) {
    this.kind = i;
    this.entity = exploreEntity;
    this.dao = exploreDao;
  }

  @Override
  public final Object call() {
    Long insertAndReturnId;
    switch (this.kind) {
      case 0:
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
          insertAndReturnId = this.dao.insertOrReplaceAdapter.insertAndReturnId(this.entity);
          // Without this mark, endTransaction rolls the insert back.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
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
