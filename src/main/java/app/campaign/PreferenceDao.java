package app.campaign;

public interface PreferenceDao extends bz.f_2 {
   void delete(String key);

   void clear();

   bz.c_2<PreferenceEntity> findByKey(String key);

   /**
    * Rows are addressed by the String key alone, with no numeric id.
    */
   void update(String key, String value);
}
