package app.dao;

import d2.c0_2;

import statements.StatementAdapter;

public final class TimerDao {
    public final c0_2 db;
    public final StatementAdapter statementAdapter;
    public final DeleteTimerQuery deleteAllQuery;
    public final DeleteTimerQuery deleteByIdQuery;

    public TimerDao(c0_2 db) {
        this.db = db;
        statementAdapter = new StatementAdapter(this, db, 11);
        // Both delete statements are built once here, and callers pick one by which field they
        // use.
        deleteAllQuery = new DeleteTimerQuery(db, 0);
        deleteByIdQuery = new DeleteTimerQuery(db, 1);
    }
}
