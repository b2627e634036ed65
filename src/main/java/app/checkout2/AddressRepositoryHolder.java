/*
 * Pairs a CampaignRepository with a Gson instance.
 */
package app.checkout2;

import app.zalvevel.CampaignRepository;
import com.google.gson.Gson;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AddressRepositoryHolder {

    public final CampaignRepository repository;

    public final Gson gson;

    public AddressRepositoryHolder(CampaignRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // Gson is built once per holder from ApiGsonBuilder's configured builder, so every use
        // through this holder shares the same settings.
        this.gson = ApiGsonBuilder.createGsonBuilder().create();
    }
}
