/*
 * Represents a discount as one of three variants: a fixed amount held as a long, a whole-number
 * percentage, or the NoDiscount singleton. Monetary and Percent compare and hash by their single
 * field, so equal values are interchangeable as map keys. NoDiscount keeps Object equality, so
 * only its INSTANCE matches a comparison against INSTANCE.
 */
package app.revieworder;

public abstract class Discount {
  public static final class Monetary extends Discount {
    /**
     * No sign or range check is made here, and the unit comes from whoever builds it.
     */
    public final long amount;

    public Monetary(long amount) {
      this.amount = amount;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Monetary(amount=");
      builder.append(this.amount);
      builder.append(')');
      return builder.toString();
    }

    /**
     * Equality ignores identity and compares only amount, so new Monetary(500) equals any other
     * new Monetary(500).
     */
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Monetary)) {
        return false;
      } else {
        Monetary other = (Monetary)o;
        boolean same;
        if (this.amount == other.amount) {
          same = true;
        } else {
          same = false;
        }

        return same;
      }
    }

    public int hashCode() {
      // Agrees with equals because equal amounts give equal hashes; for example, 500 hashes to
      // 500.
      return Long.hashCode(this.amount);
    }
  }

  public static final class NoDiscount extends Discount {
    public static final NoDiscount INSTANCE = new NoDiscount();
  }

  public static final class Percent extends Discount {
    /**
     * Stored as given; nothing here limits it to 0 through 100.
     */
    public final int percent;

    public Percent(int percent) {
      this.percent = percent;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Percent(percent=");
      builder.append(this.percent);
      builder.append(')');
      return builder.toString();
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof Percent)) {
        return false;
      } else {
        Percent other = (Percent)o;
        boolean same;
        if (this.percent == other.percent) {
          same = true;
        } else {
          same = false;
        }

        return same;
      }
    }

    public int hashCode() {
      return Integer.hashCode(this.percent);
    }
  }
}
