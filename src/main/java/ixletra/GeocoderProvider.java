package ixletra;

/**
 * Supplies the geocoder the location search uses (bound in MapModuleDefinition through
 * DefaultMapFactory).
 */
public interface GeocoderProvider {
}
