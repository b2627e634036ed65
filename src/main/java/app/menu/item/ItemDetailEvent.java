/*
 * Defines the events that drive the item-detail screen, each as a final nested subclass of one
 * abstract base. Events that carry data are immutable values with field-based equals and hashCode,
 * so equal events compare equal in stream operators. The data-less events keep Object identity
 * equality. The view model does three things with them: it uses Started to restart loading, it
 * delays the two text events before acting on them, and it handles ErrorBannerClicked only as a
 * side effect. Every other event becomes one form transform.
 */
package app.menu.item;



/**
 * Has no members of its own, and code dispatches on the concrete subclass with instanceof. A
 * subclass that transform does not match falls through to its cart-clearing branch.
 */
public abstract class ItemDetailEvent {

    public final static class Started extends ItemDetailEvent {
        /**
         * Passed into MenuUrlMapper by the view model's loading pipeline, together with the
         * configuration.
         */
        public final boolean forceRefresh;

        public Started(boolean forceRefresh) {
            this.forceRefresh = forceRefresh;
        }

        // Default-argument constructor used by callers that omit forceRefresh.
        public Started(boolean forceRefresh, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Sets forceRefresh to false whatever is passed, so mask and marker have no effect on
            // the result.
            this.forceRefresh = false;
        }

        public Started() {
            // Gives the same value as new Started(false). The view model seeds both of its event
            // streams with an equal instance.
            this(false, 1, null);
        }

        @Override
        public String toString() {
            return new StringBuilder("Started(forceRefresh=").append(this.forceRefresh).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Started)) {
                return false;
            }
            // Equality rests on the flag alone, so any two Started(true) events compare equal.
            return this.forceRefresh == ((Started) other).forceRefresh;
        }

        @Override
        public int hashCode() {
            boolean value = this.forceRefresh;
            // Maps true to 1 and false to 0. The trailing ternary is reached only when the flag is
            // false.
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }
    }

    /**
     * The view model logs an add-to-cart analytics event and then applies the same field reducer
     * that Reset uses.
     */
    public final static class Retry extends ItemDetailEvent {
    }

    /**
     * Becomes a visibility toggle over the loaded item data.
     */
    public final static class Dismissed extends ItemDetailEvent {
    }

    /**
     * Applies the cart-backed field reducer without logging analytics. Like the other data-less
     * events, a new instance never equals an earlier one.
     */
    public final static class Reset extends ItemDetailEvent {
    }

    public final static class ItemQuantityUpdated extends ItemDetailEvent {
        /**
         * Passed unchanged to the quantity transform; its sign and range are not checked here.
         */
        public final int delta;

        public ItemQuantityUpdated(int delta) {
            this.delta = delta;
        }

        @Override
        public String toString() {
            return new StringBuilder("ItemQuantityUpdated(delta=").append(this.delta).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemQuantityUpdated)) {
                return false;
            }
            return this.delta == ((ItemQuantityUpdated) other).delta;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.delta);
        }
    }

    /**
     * Carries the whole instruction text. The view model holds it for 450 ms, so only the last of
     * a quick burst of edits becomes a transform.
     */
    public final static class InstructionsUpdated extends ItemDetailEvent {
        public final String instructions;

        public InstructionsUpdated(String instructions) {
            // A null argument throws here, which is why hashCode can call the field's hashCode
            // without a null check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructions, "instructions");
            this.instructions = instructions;
        }

        @Override
        public String toString() {
            return new StringBuilder("InstructionsUpdated(instructions=").append(this.instructions).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InstructionsUpdated)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.instructions, ((InstructionsUpdated) other).instructions);
        }

        @Override
        public int hashCode() {
            return this.instructions.hashCode();
        }
    }

    public final static class CustomerNameUpdated extends ItemDetailEvent {
        public final String name;

        public CustomerNameUpdated(String name) {
            // Rejects null the same way. The name gets the same 450 ms delay as the instruction
            // text.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public String toString() {
            return new StringBuilder("CustomerNameUpdated(name=").append(this.name).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CustomerNameUpdated)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((CustomerNameUpdated) other).name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * The view model turns this into a nested option selection transform built from optionId and
     * isAdd.
     */
    public final static class OptionQuantityUpdated extends ItemDetailEvent {
        public final boolean isAdd;
        public final long optionId;

        public OptionQuantityUpdated(long optionId, boolean isAdd) {
            this.optionId = optionId;
            this.isAdd = isAdd;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("OptionQuantityUpdated(optionId=");
            builder.append(this.optionId);
            builder.append(", isAdd=");
            return builder.append(this.isAdd).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionQuantityUpdated)) {
                return false;
            }
            OptionQuantityUpdated optionQuantityUpdated = (OptionQuantityUpdated) other;
            return this.optionId == optionQuantityUpdated.optionId && this.isAdd == optionQuantityUpdated.isAdd;
        }

        @Override
        public int hashCode() {
            // Example: optionId 2 with isAdd true gives Long.hashCode(2) = 2, times 31 = 62, plus
            // 1 = 63.
            int hashCode = Long.hashCode(this.optionId) * 31;
            boolean add = this.isAdd;
            int addBit = add ? 1 : 0;
            if (addBit != 0) {
                addBit = 1;
            }
            return hashCode + addBit;
        }
    }

    /**
     * Becomes a nested option selector transform for this option id.
     */
    public final static class SelectableOptionClicked extends ItemDetailEvent {
        public final long optionId;

        public SelectableOptionClicked(long optionId) {
            this.optionId = optionId;
        }

        @Override
        public String toString() {
            return new StringBuilder("SelectableOptionClicked(optionId=").append(this.optionId).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectableOptionClicked)) {
                return false;
            }
            return this.optionId == ((SelectableOptionClicked) other).optionId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.optionId);
        }
    }

    /**
     * Only groupId reaches the transform the view model builds; expand takes part only in equals,
     * hashCode and toString.
     */
    public final static class GroupHeaderClicked extends ItemDetailEvent {
        public final boolean expand;
        public final long groupId;

        public GroupHeaderClicked(long groupId, boolean expand) {
            this.groupId = groupId;
            this.expand = expand;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("GroupHeaderClicked(groupId=");
            builder.append(this.groupId);
            builder.append(", expand=");
            return builder.append(this.expand).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GroupHeaderClicked)) {
                return false;
            }
            GroupHeaderClicked groupHeaderClicked = (GroupHeaderClicked) other;
            return this.groupId == groupHeaderClicked.groupId && this.expand == groupHeaderClicked.expand;
        }

        @Override
        public int hashCode() {
            // Example: groupId 5 with expand false gives 5 * 31 + 0 = 155.
            int hashCode = Long.hashCode(this.groupId) * 31;
            boolean expanded = this.expand;
            int expandBit = expanded ? 1 : 0;
            if (expandBit != 0) {
                expandBit = 1;
            }
            return hashCode + expandBit;
        }
    }

    /**
     * Becomes an expand transform for the given group id.
     */
    public final static class ShowMoreClicked extends ItemDetailEvent {
        public final long groupId;

        public ShowMoreClicked(long groupId) {
            this.groupId = groupId;
        }

        @Override
        public String toString() {
            return new StringBuilder("ShowMoreClicked(groupId=").append(this.groupId).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMoreClicked)) {
                return false;
            }
            return this.groupId == ((ShowMoreClicked) other).groupId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.groupId);
        }
    }

    /**
     * Never becomes a form transform. The event handler pushes its position as a ScrollState, and
     * the view model then filters the event out.
     */
    public final static class ErrorBannerClicked extends ItemDetailEvent {
        public final int position;

        public ErrorBannerClicked(int position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return new StringBuilder("ErrorBannerClicked(position=").append(this.position).append(')').toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorBannerClicked)) {
                return false;
            }
            return this.position == ((ErrorBannerClicked) other).position;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.position);
        }
    }

    /**
     * Matched by no branch in transform, so it reaches the fallback that sends ClearCart to the
     * cart action handler.
     */
    public final static class Closed extends ItemDetailEvent {
    }
}
