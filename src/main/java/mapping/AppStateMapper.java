/*
 * Maps one data state of type DS to a value of type AS.
 */
package mapping;

public interface AppStateMapper<DS, AS> {
    AS map(DS dataState);
}
