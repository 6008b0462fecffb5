/*
 * Room DAO for the favorites table. Reads go through FavoriteQueryTask, with kind 0 returning
 * every row and kind 1 the first match or null; inserts and updates go through FavoriteWriteTask
 * and deletion by id through DeleteByIdTask. Each is run with CoroutinesRoom.execute, with writes
 * flagged as transactional and reads given a cancellation signal.
 */
package app.dao;


import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.FavoriteEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class FavoriteDao implements FavoriteQueries {
  public final StatementAdapter clearStatement;

  public final RoomDatabase database;

  public final FavoriteUpdateAdapter updateAdapter;

  public final ParamStatement updateStatement;

  public FavoriteDao(RoomDatabase database) {
    this.database = database;
    // FavoriteWriteTask calls insertAndReturnId on this object to insert favorites.
    this.clearStatement = new StatementAdapter(this, database, 7);
    this.updateAdapter = new FavoriteUpdateAdapter(this, database, 0);
    // DeleteByIdTask kind 1 binds the favorite id to this statement's first placeholder and runs
    // it.
    this.updateStatement = new ParamStatement(this, database, 2);
  }

  @Override
  public Object getFavorites(Continuation<? super List<FavoriteEntity>> continuation) {
    // Same query and result as getAll.
    return getAll(continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<FavoriteEntity>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FavoriteQueryTask(this, query, 0), continuation);
  }

  @Override
  public Object getById(int id, Continuation<? super FavoriteEntity> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE id = ?", 1);
    query.bindLong(1, id);
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FavoriteQueryTask(this, query, 1), continuation);
  }

  @Override
  public Object findByName(String name, Continuation<? super FavoriteEntity> continuation) {
    // LIMIT 1 with the single-row task yields the first favorite with this name, or null; the
    // query does not fix which row comes first among duplicates.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE name = ? LIMIT 1", 1);
    query.bindString(1, name);
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FavoriteQueryTask(this, query, 1), continuation);
  }

  @Override
  public Object insert(FavoriteEntity favorite, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(this.database, true, new FavoriteWriteTask(this, favorite, 0), continuation);
  }

  @Override
  public Object update(FavoriteEntity favorite, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new FavoriteWriteTask(this, favorite, 1), continuation);
  }

  @Override
  public Object deleteById(int id, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new DeleteByIdTask(this, id, 1), continuation);
  }
}
