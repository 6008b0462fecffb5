/*
 * Room DAO for the explores table: queries run as ExploreQueryTask callables, inserts and updates
 * as ExploreWriteTask, and deletion by id as DeleteByIdTask, each submitted through
 * CoroutinesRoom.execute so the suspend caller resumes with the result. Reads pass false and
 * writes pass true as the transaction flag, and reads also get a cancellation signal. The adapters
 * and shared statement built in the constructor are read by those task classes through the public
 * fields.
 */
package app.dao;


import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.model.ExploreEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ExploreDao implements ExploreQueries {
  public final ParamStatement clearStatement;

  public final RoomDatabase database;

  public final ExploreInsertAdapter insertOrReplaceAdapter;

  public final ExploreInsertAdapter insertOrIgnoreAdapter;

  public final ExploreUpdateDeleteAdapter updateAdapter;

  public ExploreDao(RoomDatabase database) {
    this.database = database;
    this.insertOrReplaceAdapter = new ExploreInsertAdapter(database, 0);
    this.insertOrIgnoreAdapter = new ExploreInsertAdapter(database, 1);
    new ExploreUpdateDeleteAdapter(database, 0);
    this.updateAdapter = new ExploreUpdateDeleteAdapter(database, 1);
    // DeleteByIdTask kind 0 binds the id to this statement's first placeholder and runs it.
    this.clearStatement = new ParamStatement(this, database, 1);
  }

  @Override
  public Object findExploreById(int id, Continuation<? super ExploreEntity> continuation) {
    // Kind 1 makes the task return the first matching row, or null when no row has this id.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM explores WHERE id = ?", 1);
    query.bindLong(1, id);
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ExploreQueryTask(this, query, 1), continuation);
  }

  @Override
  public Object findAllExplores(Continuation<? super List<ExploreEntity>> continuation) {
    // Kind 0 collects every row into a list, which is empty when the table is.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM explores", 0);
    return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new ExploreQueryTask(this, query, 0), continuation);
  }

  @Override
  public Object insert(ExploreEntity explore, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(this.database, true, new ExploreWriteTask(this, explore, 0), continuation);
  }

  @Override
  public Object update(ExploreEntity explore, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new ExploreWriteTask(this, explore, 1), continuation);
  }

  @Override
  public Object deleteById(int id, Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new DeleteByIdTask(this, id, 0), continuation);
  }
}
