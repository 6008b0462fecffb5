package app.storage;

import app.dao.HistoryDao;
import app.model.HistoryEntity;
import persistence.TransactionScope;

public final class HistoryDataSource {
    public final HistoryDao database;

    public HistoryDataSource(HistoryDao historyDao) {
        this.database = historyDao;
    }

    /**
     * Writes one history row in its own transaction. The scope asserts first, so calling this on
     * the main thread fails before any transaction begins.
     */
    public final void logTimer(String label, long itemId, long time, String targetDateTime, String action, long id1, long id2, int type, long id3) {
        HistoryEntity entity = new HistoryEntity(null, label, itemId, time, targetDateTime, action, id1, id2, type, id3);
        HistoryDao dao = database;
        TransactionScope transactionScope = dao.transactionScope;
        transactionScope.assertNotMainThread();
        transactionScope.beginTransaction();
        try {
            dao.insertAdapter.insert(entity);
            transactionScope.setTransactionSuccessful();
        } finally {
            // This runs in finally, so an insert that throws still ends the transaction, without
            // it having been marked successful.
            transactionScope.endTransaction();
        }
    }
}
