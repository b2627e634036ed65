/*
 * Defines a closed set of immutable value types, one per kind of order state: a fieldless Empty
 * singleton plus holders for a configuration, displayed upsell ids, an upsell item, vehicle
 * details, monetary, percent and calculated tips, ready time, ready day, instructions and two
 * curbside flags. Each holder pairs final fields with toString, equals and hashCode over those
 * fields, so instances with equal contents compare equal and hash alike. Every equals uses the
 * same labelled-block shape, and reference fields go through Kotlin's null-safe
 * Intrinsics.areEqual while primitives use ==.
 */
package ixletra;

import app.revieworder.ReviewOrderConfiguration;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Carries no fields or methods of its own; states are told apart purely by nested subclass type.
 */
public abstract class OrderState
{
    /**
     * Has no fields and overrides neither equals nor hashCode, so equality is by identity; compare
     * against INSTANCE, because a separately constructed Empty would not equal it.
     */
    public static final class Empty
        extends OrderState
    {
        public static final OrderState.Empty INSTANCE = new OrderState.Empty();
    }
    
    /**
     * Wraps a ReviewOrderConfiguration; equality and hash delegate entirely to that object.
     */
    public static final class Configuration
        extends OrderState
    {
        public final ReviewOrderConfiguration configuration;
        
        public Configuration(final ReviewOrderConfiguration configuration) {
            super();
            this.configuration = configuration;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Configuration(configuration=");
            sb.append(this.configuration);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Dereferences configuration without a null check, so a non-null configuration is
            // required before this state is hashed.
            return this.configuration.hashCode();
        }
        
        @Override
        public boolean equals(final Object o) {
            // break equal jumps past the return false to reach return true; it is taken for the
            // same reference or for another Configuration whose configuration is areEqual, and
            // every other case, including null or a different subclass, returns false.
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.Configuration) {
                        if (Intrinsics.areEqual(this.configuration, ((OrderState.Configuration)o).configuration)) {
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
     * Equality follows List.equals, so two lists holding the same ids in the same order match,
     * while a reordering does not.
     */
    public static final class DisplayedUpsellIds
        extends OrderState
    {
        /**
         * The constructor keeps the caller's list reference, so later mutation of that list
         * changes this state's equality and hash.
         */
        public final List<Long> displayedUpsellIds;
        
        public DisplayedUpsellIds(final List<Long> displayedUpsellIds) {
            super();
            this.displayedUpsellIds = displayedUpsellIds;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("DisplayedUpsellIds(displayedUpsellIds=");
            sb.append(this.displayedUpsellIds);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // List.hashCode folds elements in order: ids [1, 2] give (31·1 + 1)·31 + 2 = 994; the
            // list must be non-null here.
            return this.displayedUpsellIds.hashCode();
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.DisplayedUpsellIds) {
                        if (Intrinsics.areEqual(this.displayedUpsellIds, ((OrderState.DisplayedUpsellIds)o).displayedUpsellIds)) {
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
     * Pairs a menu item with an upsell id; both must match for equality, the menu item being
     * checked first and returning false at once on a mismatch.
     */
    public static final class UpsellItem
        extends OrderState
    {
        public final MenuItem menuItem;
        public final long upsellId;
        
        public UpsellItem(final MenuItem menuItem, final long upsellId) {
            super();
            this.menuItem = menuItem;
            this.upsellId = upsellId;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("UpsellItem(menuItem=");
            sb.append(this.menuItem);
            sb.append(", upsellId=");
            sb.append(this.upsellId);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Combines as 31·h(menuItem) + Long.hashCode(upsellId); a menu item hashing to 10 with
            // upsellId 5 gives 10·31 + 5 = 315. menuItem must be non-null here.
            return this.menuItem.hashCode() * 31 + Long.hashCode(this.upsellId);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.UpsellItem) {
                        if (!Intrinsics.areEqual(this.menuItem, ((OrderState.UpsellItem)o).menuItem)) {
                            return false;
                        }
                        if (this.upsellId == ((OrderState.UpsellItem)o).upsellId) {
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
     * Any of make, model and color may be null; equals and hashCode treat null as a value of its
     * own rather than as a wildcard.
     */
    public static final class VehicleDetails
        extends OrderState
    {
        public final String color;
        public final String make;
        public final String model;
        
        /**
         * Parameters come as make, model, color, while the fields are declared color, make, model;
         * toString, equals and hashCode follow the constructor order.
         */
        public VehicleDetails(final String make, final String model, final String color) {
            super();
            this.make = make;
            this.model = model;
            this.color = color;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("VehicleDetails(make=");
            sb.append(this.make);
            sb.append(", model=");
            sb.append(this.model);
            sb.append(", color=");
            sb.append(this.color);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            final String make = this.make;
            // Null parts contribute 0. For make "A" with model and color null, "A".hashCode() is
            // 65, so (65·31 + 0)·31 + 0 = 62465.
            final int hashCode = (make != null) ? make.hashCode() : 0;
            final String model = this.model;
            final int hashCode2 = (model != null) ? model.hashCode() : 0;
            final String color = this.color;
            return (hashCode * 31 + hashCode2) * 31 + ((color != null) ? color.hashCode() : 0);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.VehicleDetails) {
                        // Parts are compared in the order make, model, color, returning false at
                        // the first mismatch.
                        if (!Intrinsics.areEqual(this.make, ((OrderState.VehicleDetails)o).make)) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(this.model, ((OrderState.VehicleDetails)o).model)) {
                            return false;
                        }
                        if (Intrinsics.areEqual(this.color, ((OrderState.VehicleDetails)o).color)) {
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
     * Holds the tip amount as a primitive long, so it can never be null and equality is plain
     * numeric ==.
     */
    public static final class MonetaryTip
        extends OrderState
    {
        public final long amount;
        
        public MonetaryTip(final long amount) {
            super();
            this.amount = amount;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("MonetaryTip(amount=");
            sb.append(this.amount);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Long.hashCode is (int)(v ^ (v >>> 32)): an amount of 250 hashes to 250, and -1
            // hashes to 0 because its two halves cancel.
            return Long.hashCode(this.amount);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.MonetaryTip) {
                        if (this.amount == ((OrderState.MonetaryTip)o).amount) {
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
     * Accepts any int percent; no range check is made here, so 0 or a negative value is stored as
     * given.
     */
    public static final class PercentTip
        extends OrderState
    {
        public final int percent;
        
        public PercentTip(final int percent) {
            super();
            this.percent = percent;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("PercentTip(percent=");
            sb.append(this.percent);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so a percent of 15 hashes to 15.
            return Integer.hashCode(this.percent);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.PercentTip) {
                        if (this.percent == ((OrderState.PercentTip)o).percent) {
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
     * Holds a single computed tip; compare OrderStateUpdate.CalculatedTipUpdated, which carries
     * both the old and the new value.
     */
    public static final class CalculatedTip
        extends OrderState
    {
        public final long calculatedTip;
        
        public CalculatedTip(final long calculatedTip) {
            super();
            this.calculatedTip = calculatedTip;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("CalculatedTip(calculatedTip=");
            sb.append(this.calculatedTip);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            return Long.hashCode(this.calculatedTip);
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.CalculatedTip) {
                        if (this.calculatedTip == ((OrderState.CalculatedTip)o).calculatedTip) {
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
     * The Date may be null; hashCode maps null to 0 and equals matches null only with null.
     */
    public static final class ReadyTime
        extends OrderState
    {
        /**
         * Date is mutable and the reference is kept as passed, so changing that Date afterwards
         * changes this state's equality and hash.
         */
        public final Date readyTime;
        
        public ReadyTime(final Date readyTime) {
            super();
            this.readyTime = readyTime;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ReadyTime(readyTime=");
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
                    if (o instanceof OrderState.ReadyTime) {
                        if (Intrinsics.areEqual(this.readyTime, ((OrderState.ReadyTime)o).readyTime)) {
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
     * Nullable free-text instructions; null hashes to 0 and equals only another null.
     */
    public static final class Instructions
        extends OrderState
    {
        public final String instructions;
        
        public Instructions(final String instructions) {
            super();
            this.instructions = instructions;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Instructions(instructions=");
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
                    if (o instanceof OrderState.Instructions) {
                        if (Intrinsics.areEqual(this.instructions, ((OrderState.Instructions)o).instructions)) {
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
     * Equality follows Date.equals, which compares millisecond instants, so two Dates at different
     * times of the same calendar day are not equal.
     */
    public static final class ReadyDay
        extends OrderState
    {
        public final Date readyDay;
        
        public ReadyDay(final Date readyDay) {
            super();
            this.readyDay = readyDay;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ReadyDay(readyDay=");
            sb.append(this.readyDay);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // Unlike ReadyTime, there is no null check, so a ReadyDay must hold a non-null Date to
            // be hashed.
            return this.readyDay.hashCode();
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.ReadyDay) {
                        if (Intrinsics.areEqual(this.readyDay, ((OrderState.ReadyDay)o).readyDay)) {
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
     * Records whether curbside pickup is supported, separate from CurbsidePickup, which records
     * whether it is enabled; being different classes, the two never equal each other even with the
     * same flag.
     */
    public static final class SupportsCurbsidePickup
        extends OrderState
    {
        public final boolean supports;
        
        public SupportsCurbsidePickup(final boolean supports) {
            super();
            this.supports = supports;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("SupportsCurbsidePickup(supports=");
            sb.append(this.supports);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, not to the 1231 and 1237 that Boolean.hashCode
            // uses.
            final int supports = this.supports ? 1 : 0;
            return supports != 0 ? 1 : supports;
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.SupportsCurbsidePickup) {
                        if (this.supports == ((OrderState.SupportsCurbsidePickup)o).supports) {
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
     * Records whether curbside pickup is enabled; hashed like SupportsCurbsidePickup (true to 1,
     * false to 0) and equal only to another CurbsidePickup with the same flag.
     */
    public static final class CurbsidePickup
        extends OrderState
    {
        public final boolean enabled;
        
        public CurbsidePickup(final boolean enabled) {
            super();
            this.enabled = enabled;
        }
        
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("CurbsidePickup(enabled=");
            sb.append(this.enabled);
            sb.append(")");
            return sb.toString();
        }
        
        @Override
        public int hashCode() {
            final int enabled = this.enabled ? 1 : 0;
            return enabled != 0 ? 1 : enabled;
        }
        
        @Override
        public boolean equals(final Object o) {
            equal: {
                if (this != o) {
                    if (o instanceof OrderState.CurbsidePickup) {
                        if (this.enabled == ((OrderState.CurbsidePickup)o).enabled) {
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
