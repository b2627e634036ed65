/*
 * Maps one data state of type DS to a view state VS.
 */
package mapping;

public interface ViewStateMapper<DS, VS> {
    VS mapToViewState(DS dataState);
}
