/*
 * Singleton navigation state printed as "Idle". Every IdleState equals every other, and all share
 * one fixed hash code, so equals and hashCode agree.
 */
package app.navigation;

public final class IdleState extends NavigationState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -619283937;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
