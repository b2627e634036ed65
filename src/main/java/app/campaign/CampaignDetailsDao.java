package app.campaign;

public interface CampaignDetailsDao extends bz.f_2 {
   void insert(Long campaignId, String representationType, String contents);

   void clear();

   /**
    * Lookup takes both campaignId and representationType, not the id alone.
    */
   bz.c_2<CampaignDetailsEntity> findById(long campaignId, String representationType);
}
