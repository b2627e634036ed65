package app.campaign;

public interface AccessTokenDao extends bz.f_2 {
   /**
    * The id is a boxed Long here, while the entity holds a primitive long.
    */
   void insert(Long accessTokenId, String accessToken, Long merchantId, Long userId);

   void clear();

   bz.c_2<AccessTokenEntity> get();
}
