/*
 * Singleton AuthState for the loading case. The constructor is private, every LoadingState
 * compares equal, and all share one fixed hash code and the text "Loading".
 */
package unnamed;

public final class LoadingState implements AuthState {
    public static final int $stable = 0;

    public static final LoadingState INSTANCE;

    static {
        INSTANCE = new LoadingState();
    }

    private LoadingState() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant keeps hashCode consistent with equals, which treats every LoadingState as
        // equal.
        return -1833305407;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
