package app.campaign;

import app.utils.BaseService;
import app.utils.Single;

public interface ProgressBasedGoalService extends BaseService {
    void clear();

    Single<ProgressBasedGoalEntity> get(int id);

    /**
     * Arguments follow the entity constructor order. id is a nullable Integer.
     */
    void saveGoal(Integer id, boolean accomplished, int campaignId, String description, String image, int progressRequired, String title);
}
