package app.menu.item;


import com.kurejuicebar.kurejuicebar.android.app.R;


/**
 * Describes the error snackbar as either the Hidden singleton or a Show value carrying the index
 * of the group to scroll to. Show always uses the same message and action string resources, so two
 * Show values can differ only in scrollToGroupIndex.
 */
public abstract class SnackbarState {

    public static final class Hidden extends SnackbarState {
        public static final Hidden instance = new Hidden();
    }

    public static final class Show extends SnackbarState {

        /**
         * Both resource ids are fixed per instance rather than taken as constructor arguments.
         */
        public final int messageResId = R.string.levelup_order_ahead_snackbar_error_text;

        public final int actionResId = R.string.levelup_order_ahead_snackbar_error_action_text;

        public final int scrollToGroupIndex;

        public Show(int scrollToGroupIndex) {
            this.scrollToGroupIndex = scrollToGroupIndex;
        }

        @Override
        public final int hashCode() {
            // Fields are folded with multiplier 31, starting from scrollToGroupIndex.
            return Integer.hashCode(this.actionResId) + (Integer.hashCode(this.messageResId) + Integer.hashCode(this.scrollToGroupIndex) * 31) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Show(scrollToGroupIndex=");
            builder.append(this.scrollToGroupIndex);
            builder.append(", messageResId=");
            builder.append(this.messageResId);
            builder.append(", actionResId=");
            return builder.append(this.actionResId).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Show)) {
                return false;
            }
            Show show = (Show) obj;
            if (this.scrollToGroupIndex != show.scrollToGroupIndex) {
                return false;
            }
            if (this.messageResId != show.messageResId) {
                return false;
            }
            return this.actionResId == show.actionResId;
        }
    }
}
