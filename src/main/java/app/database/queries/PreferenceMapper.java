/*
 * Creates a PreferenceEntity from a key and a value, as one shared stateless function instance
 * used by PreferenceQueriesImpl.findByKey.
 */
package app.database.queries;

import app.campaign.PreferenceEntity;

public final class PreferenceMapper extends kotlin.jvm.internal.Lambda<PreferenceEntity> implements kotlin.jvm.functions.Function2<String, String, PreferenceEntity> {
    public static final PreferenceMapper INSTANCE = new PreferenceMapper();

    public PreferenceMapper() {
        super(2);
    }

    @Override // u00.p
    public PreferenceEntity invoke(String key, String value) {
        // Only the key is required; a null value is kept as null in the entity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key_");
        return new PreferenceEntity(key, value);
    }
}
