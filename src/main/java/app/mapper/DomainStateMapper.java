/*
 * Turns a ready-time picker domain state into its view state by passing ready days, selected ready
 * time and time zone across as they are, field for field.
 */
package app.mapper;

import app.readytime.ReadyTimePickerDomainState;

import mapping.ViewStateMapper;

import readytime.ReadyTimePickerViewState;

public final class DomainStateMapper implements ViewStateMapper<ReadyTimePickerDomainState, ReadyTimePickerViewState> {

    @Override
    public final ReadyTimePickerViewState mapToViewState(
            ReadyTimePickerDomainState domainState
    ) {
        return new ReadyTimePickerViewState(
                domainState.readyDays,
                domainState.selectedReadyTime,
                domainState.timeZone);
    }
}
