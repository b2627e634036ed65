package minetec;

/**
 * Immutable view state holding only the loading flag. The no-argument constructor means not
 * loading, and equality and hash depend on that flag alone.
 */
public final class MineTecActivityViewState {
    public final boolean loading;

    public MineTecActivityViewState() {
        this(false);
    }

    public String toString() {
        return new StringBuilder("MineTecActivityViewState(loading=").append(this.loading).append(')').toString();
    }

    public MineTecActivityViewState(boolean loading) {
        this.loading = loading;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MineTecActivityViewState)) {
            return false;
        }
        return this.loading == ((MineTecActivityViewState) obj).loading;
    }

    public int hashCode() {
        boolean loading = this.loading;
        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }
}
