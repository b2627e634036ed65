/*
 * Maps one data state of type DS to a navigation event NE.
 */
package mapping;

public interface NavEventMapper<DS, NE> {
    NE mapToEvent(DS dataState);
}
