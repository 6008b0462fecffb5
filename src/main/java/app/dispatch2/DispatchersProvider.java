package app.dispatch2;

import ch.p_2;

import dh.e_2;

import xg.i0_2;

import app.timer.util.d_2;

public final class DispatchersProvider {
    public static d_2 getMainDispatcher() {
        // Read only so that the holder class is initialized first.
        e_2 defaultDispatcher = i0_2.a;
        // The cast assumes p_2.a holds a d_2; otherwise this throws ClassCastException.
        return ((d_2) p_2.a).t;
    }
}
