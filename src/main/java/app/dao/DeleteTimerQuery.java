package app.dao;

import d2.c0_2;

public final class DeleteTimerQuery extends n.d_2 {
    public final int variant;

    public DeleteTimerQuery(c0_2 c0_2Var, int variant) {
        super(c0_2Var);
        this.variant = variant;
    }

    @Override
    public final String m() {
        // Variant 0 clears the whole table; every other value deletes one row, with the id bound
        // to parameter 1.
        switch (variant) {
            case 0:
                return "DELETE FROM timers";
            default:
                return "DELETE FROM timers WHERE id = ?";
        }
    }
}
