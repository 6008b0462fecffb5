package app.dao;

import d2.c0_2;

import statements.ParamStatement;

public final class CityDao {
    public final c0_2 db;
    public final FavoriteUpdateAdapter cityQueries;
    public final ParamStatement cityInsertAdapter;

    public CityDao(c0_2 c0_2Var) {
        this.db = c0_2Var;
        // The int arguments pick which statement each adapter builds, so they must match the cases
        // inside those classes.
        cityQueries = new FavoriteUpdateAdapter(this, c0_2Var, 1);
        cityInsertAdapter = new ParamStatement(this, c0_2Var, 4);
    }
}
