/*
 * Defines the events that change order state: seven fieldless singletons (Loading, Failed,
 * Cancelled, Completed, Reset, Cleared, Dismissed) plus value carriers for a new configuration,
 * displayed upsell ids, a monetary, calculated or percent tip change, a ready time and
 * instructions. The singletons have no equals override and are matched by identity through their
 * INSTANCE fields, while the carriers override toString, equals and hashCode over their fields.
 * MonetaryTipUpdated and CalculatedTipUpdated keep both old and new values, whereas
 * PercentTipUpdated keeps only the new one. CalculatedTipUpdateMapper builds CalculatedTipUpdated
 * from an incoming previous tip and the new tip it holds.
 */
package ixletra;

import app.revieworder.ReviewOrderConfiguration;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Has no members; each nested subclass is either a fieldless signal or an immutable carrier of the
 * changed value.
 */
public abstract class OrderStateUpdate
{
    public static final class Loading
        extends OrderStateUpdate
    {
        /**
         * Created once by the static initializer when Loading is first initialized; with no equals
         * override, code matching this event must compare against INSTANCE.
         */
        public static final OrderStateUpdate.Loading INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Loading();
        }
    }
    
    public static final class Failed
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Failed INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Failed();
        }
    }
    
    public static final class Cancelled
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Cancelled INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Cancelled();
        }
    }
    
    public static final class Completed
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Completed INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Completed();
        }
    }
    
    /**
     * Carries a replacement ReviewOrderConfiguration; hashCode dereferences it, so it must be
     * non-null to be hashed.
     */
    public static final class ConfigurationUpdated
        extends OrderStateUpdate
    {
        public final ReviewOrderConfiguration configuration;
        
        public ConfigurationUpdated(final ReviewOrderConfiguration configuration) {
            super();
            this.configuration = configuration;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ConfigurationUpdated(configuration=");
            sb.append(this.configuration);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            return this.configuration.hashCode();
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.ConfigurationUpdated) {
                        if (Intrinsics.areEqual(this.configuration, ((OrderStateUpdate.ConfigurationUpdated)o).configuration)) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Carries the new displayed upsell ids by reference; equality is List.equals, so order matters
     * and [1, 2] differs from [2, 1].
     */
    public static final class DisplayedUpsellIdsUpdated
        extends OrderStateUpdate
    {
        public final List<Long> displayedUpsellIds;
        
        public DisplayedUpsellIdsUpdated(final List<Long> displayedUpsellIds) {
            super();
            this.displayedUpsellIds = displayedUpsellIds;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("DisplayedUpsellIdsUpdated(displayedUpsellIds=");
            sb.append(this.displayedUpsellIds);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Hashing requires a non-null list; ids [2, 1] give (31·1 + 2)·31 + 1 = 1024, unlike
            // the 994 of [1, 2].
            return this.displayedUpsellIds.hashCode();
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.DisplayedUpsellIdsUpdated) {
                        if (Intrinsics.areEqual(this.displayedUpsellIds, ((OrderStateUpdate.DisplayedUpsellIdsUpdated)o).displayedUpsellIds)) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Reset, Cleared and Dismissed follow the same identity-only singleton shape as the four
     * signals above; each is its own class, so none equals another.
     */
    public static final class Reset
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Reset INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Reset();
        }
    }
    
    public static final class Cleared
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Cleared INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Cleared();
        }
    }
    
    public static final class Dismissed
        extends OrderStateUpdate
    {
        public static final OrderStateUpdate.Dismissed INSTANCE;
        
        static {
            INSTANCE = new OrderStateUpdate.Dismissed();
        }
    }
    
    /**
     * Records a monetary tip change; the old amount is a nullable Long, so a change with no
     * previous amount is expressed with null, while the new amount is a primitive and always
     * present.
     */
    public static final class MonetaryTipUpdated
        extends OrderStateUpdate
    {
        public final Long oldMoney;
        public final long newMoney;
        
        public MonetaryTipUpdated(final Long oldMoney, final long newMoney) {
            super();
            this.oldMoney = oldMoney;
            this.newMoney = newMoney;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("MonetaryTipUpdated(oldMoney=");
            sb.append(this.oldMoney);
            sb.append(", newMoney=");
            sb.append(this.newMoney);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            final Long oldMoney = this.oldMoney;
            // A null old amount contributes 0: old null and new 500 hash to 0·31 + 500 = 500, the
            // same as old 0 and new 500, although equals tells those two apart.
            return ((oldMoney != null) ? oldMoney.hashCode() : 0) * 31 + Long.hashCode(this.newMoney);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.MonetaryTipUpdated) {
                        // oldMoney is compared null-safely first; only when it matches is newMoney
                        // compared with ==.
                        if (!Intrinsics.areEqual(this.oldMoney, ((OrderStateUpdate.MonetaryTipUpdated)o).oldMoney)) {
                            return false;
                        }
                        if (this.newMoney == ((OrderStateUpdate.MonetaryTipUpdated)o).newMoney) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Carries the new ready time; null is allowed, hashing to 0 and equal only to another update
     * whose readyTime is null.
     */
    public static final class ReadyTimeUpdated
        extends OrderStateUpdate
    {
        public final Date readyTime;
        
        public ReadyTimeUpdated(final Date readyTime) {
            super();
            this.readyTime = readyTime;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ReadyTimeUpdated(readyTime=");
            sb.append(this.readyTime);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            final Date readyTime = this.readyTime;
            return (readyTime != null) ? readyTime.hashCode() : 0;
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.ReadyTimeUpdated) {
                        if (Intrinsics.areEqual(this.readyTime, ((OrderStateUpdate.ReadyTimeUpdated)o).readyTime)) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Holds both the previous and the new calculated tip as primitives, so neither side can be
     * null.
     */
    public static final class CalculatedTipUpdated
        extends OrderStateUpdate
    {
        public final long newCalculatedTip;
        public final long oldCalculatedTip;
        
        /**
         * Takes the old value first and the new one second, the reverse of the field declaration
         * order; CalculatedTipUpdateMapper passes the incoming previous tip as old and its own
         * stored tip as new.
         */
        public CalculatedTipUpdated(final long oldCalculatedTip, final long newCalculatedTip) {
            super();
            this.oldCalculatedTip = oldCalculatedTip;
            this.newCalculatedTip = newCalculatedTip;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("CalculatedTipUpdated(oldCalculatedTip=");
            sb.append(this.oldCalculatedTip);
            sb.append(", newCalculatedTip=");
            sb.append(this.newCalculatedTip);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Order-sensitive: old 2 and new 3 give 2·31 + 3 = 65, while old 3 and new 2 give 3·31
            // + 2 = 95.
            return Long.hashCode(this.oldCalculatedTip) * 31 + Long.hashCode(this.newCalculatedTip);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.CalculatedTipUpdated) {
                        // Both values must match; a difference in either nested check falls
                        // through to return false.
                        if (this.oldCalculatedTip == ((OrderStateUpdate.CalculatedTipUpdated)o).oldCalculatedTip) {
                            if (this.newCalculatedTip == ((OrderStateUpdate.CalculatedTipUpdated)o).newCalculatedTip) {
                                break equal;
                            }
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Carries only the new percent, unlike the monetary and calculated tip updates, which also
     * keep the old value.
     */
    public static final class PercentTipUpdated
        extends OrderStateUpdate
    {
        public final int newPercent;
        
        public PercentTipUpdated(final int newPercent) {
            super();
            this.newPercent = newPercent;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("PercentTipUpdated(newPercent=");
            sb.append(this.newPercent);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            return Integer.hashCode(this.newPercent);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.PercentTipUpdated) {
                        if (this.newPercent == ((OrderStateUpdate.PercentTipUpdated)o).newPercent) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Carries new instructions text, which may be null; null hashes to 0 and equals only another
     * null.
     */
    public static final class InstructionsUpdated
        extends OrderStateUpdate
    {
        public final String instructions;
        
        public InstructionsUpdated(final String instructions) {
            super();
            this.instructions = instructions;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("InstructionsUpdated(instructions=");
            sb.append(this.instructions);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            final String instructions = this.instructions;
            return (instructions != null) ? instructions.hashCode() : 0;
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderStateUpdate.InstructionsUpdated) {
                        if (Intrinsics.areEqual(this.instructions, ((OrderStateUpdate.InstructionsUpdated)o).instructions)) {
                            break equal;
                        }
                    }
                    return false;
                }
            }
            return true;
        }
    }
}
