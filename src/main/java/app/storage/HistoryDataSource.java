/*
 * Reads and writes timer history rows through a HistoryDao. logTimer, which addHistory also calls,
 * inserts one HistoryEntity inside a Room transaction. getAll, which getHistoryList also calls,
 * the deletes and updateFavoriteId go straight to the DAO.
 */
package app.storage;

import app.dao.HistoryDao;
import app.model.HistoryEntity;
import androidx.room.RoomDatabase;

import java.util.List;

public final class HistoryDataSource {
    public final HistoryDao database;

    public HistoryDataSource(HistoryDao historyDao) {
        this.database = historyDao;
    }

    /**
     * Builds the entity with null as its first argument, followed by the nine values in the order
     * given.
     */
    public final void logTimer(String label, long itemId, long time, String targetDateTime, String action, long id1, long id2, int type, long id3) {
        HistoryEntity entity = new HistoryEntity(null, label, itemId, time, targetDateTime, action, id1, id2, type, id3);
        HistoryDao dao = database;
        RoomDatabase transactionScope = dao.database;
        // Room's assertNotMainThread throws IllegalStateException on the main thread unless the
        // database allows main-thread queries, so callers must run this on a background thread.
        transactionScope.assertNotMainThread();
        transactionScope.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back. The exception still reaches the caller.
            dao.clearStatement.insert(entity);
            transactionScope.setTransactionSuccessful();
        } finally {
            transactionScope.endTransaction();
        }
    }

    /**
     * Newest first. Like the writes below, it blocks, so it must not run on the main thread.
     */
    public final List<HistoryEntity> getAll() {
        return database.getAll();
    }

    /** getAll and logTimer under the names the history loader and repository call them by. */
    public final List<HistoryEntity> getHistoryList() {
        return getAll();
    }

    public final void addHistory(String label, long itemId, long time, String targetDateTime, String action, long id1, long id2, int type, long id3) {
        logTimer(label, itemId, time, targetDateTime, action, id1, id2, type, id3);
    }

    public final void deleteById(int id) {
        database.deleteById(id);
    }

    public final void deleteAll() {
        database.deleteAll();
    }

    public final void updateFavoriteId(int id, int favoriteId) {
        database.updateFavoriteId(id, favoriteId);
    }
}
