/*
 * Declares storage operations for goal rows keyed by an int id, grouped through Transacter.
 */
package app.campaign;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

public interface ProgressBasedGoalService extends Transacter {
    void clear();

    Query<ProgressBasedGoalEntity> get(int id);

    /**
     * id is a boxed Integer, so callers may pass null, while the other ints are primitive.
     */
    void saveGoal(Integer id, boolean accomplished, int campaignId, String description, String image, int progressRequired, String title);
}
