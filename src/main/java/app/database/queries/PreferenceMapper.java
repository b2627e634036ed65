package app.database.queries;

import app.campaign.PreferenceEntity;

/**
 * Builds a PreferenceEntity. key is checked under the label "key_", and value is not checked.
 */
public final class PreferenceMapper extends v00.i_2 implements u00.p<String, String, PreferenceEntity> {
    public static final PreferenceMapper INSTANCE = new PreferenceMapper();

    public PreferenceMapper() {
        super(2);
    }

    @Override // u00.p
    public PreferenceEntity invoke(String key, String value) {
        wc.e_2.v(key, "key_");
        return new PreferenceEntity(key, value);
    }
}
