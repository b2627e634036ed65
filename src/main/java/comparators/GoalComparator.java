package comparators;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import java.util.Comparator;

/**
 * Orders progress goals by the progress they require, smallest first.
 */
public final class GoalComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Integer.compare(((CustomGalnoVex.ProgressBasedGoal) a).getProgressRequired(),
                ((CustomGalnoVex.ProgressBasedGoal) b).getProgressRequired());
    }
}
