package app.dao;

import d2.c0_2;

import java.util.concurrent.Callable;

public final class UpdateTimerStateCallable implements Callable {
    public final CityDao dao;
    public final int timerId;
    public final int state;

    public UpdateTimerStateCallable(CityDao dao, int timerId, int state) {
        this.dao = dao;
        this.timerId = timerId;
        this.state = state;
    }

    @Override
    public final Object call() {
        CityDao dao = this.dao;
        // The statement comes from the DAO's cityInsertAdapter field, and its parameter 1 gets the
        // timer id and parameter 2 the state.
        n.d_2 statement = dao.cityInsertAdapter;
        c0_2 db = dao.db;
        h2.h_2 _stmt = statement.c();
        _stmt.R(1, timerId);
        _stmt.R(2, state);
        try {
            // The statement runs inside a transaction; n() comes before j() in the finally block,
            // so an exception from r() skips n().
            db.c();
            try {
                _stmt.r();
                db.n();
            } finally {
                db.j();
            }
        } finally {
            // The statement goes back to its owner even when the transaction throws, so later
            // calls can reuse it.
            statement.p(_stmt);
        }
        return ag.j_2.a;
    }
}
