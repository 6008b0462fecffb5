/*
 * Holds a type code and a non-null QuickTimerRepository; both constructor branches run the same
 * null check and assignment, so type does not change what is stored.
 */
package app.engine;

import domain.QuickTimerRepository;

public final class TimersRepositoryHolder {
    public final int type;
    public final QuickTimerRepository quickTimersRepository;

    public TimersRepositoryHolder(QuickTimerRepository zalsaTixRepository, int type) {
        this.type = type;
        if (type != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalsaTixRepository, "quickTimersRepository");
            this.quickTimersRepository = zalsaTixRepository;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalsaTixRepository, "quickTimersRepository");
            this.quickTimersRepository = zalsaTixRepository;
        }
    }
}
