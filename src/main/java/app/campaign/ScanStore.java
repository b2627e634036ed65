package app.campaign;

public interface ScanStore extends bz.f_2 {
    void clear();

    bz.c_2<ScanEntity> get();

    /**
     * Here id is a nullable Long, while ScanEntity.scanId is a primitive long.
     */
    void recordScan(Long id, String value);
    
}
