package app.campaign;

public interface AppAnnouncementDao extends bz.f_2 {
   /**
    * Takes only the text. No announcement id is passed.
    */
   void dismiss(String dismissedText);

   void clear();

   bz.c_2<AppAnnouncementEntity> get();
}
