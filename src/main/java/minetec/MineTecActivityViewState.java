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
        return android.support.v4.media.a_2.f(
                android.support.v4.media.b_2.h("MineTecActivityViewState(loading="), this.loading, ')');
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
