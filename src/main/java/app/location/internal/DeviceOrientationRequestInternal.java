/*
 * Immutable parcelable that pairs a DeviceOrientationRequest with a list of clients and an
 * optional tag. writeToParcel stores them as fields 1, 2 and 3, and
 * DeviceOrientationRequestInternalCreator reads them back, using DEFAULT_REQUEST and NO_CLIENTS
 * when a field is absent. Equality compares all three fields.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import location.DeviceOrientationRequest;
import parcelable.AbstractSafeParcelable;
import util.GoalStatusUtils;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
	/**
	 * Shared empty list that the creator uses when a parcel carries no field 2.
	 */
	public static final List NO_CLIENTS = Collections.emptyList();
	public static final DeviceOrientationRequest DEFAULT_REQUEST = new DeviceOrientationRequest();
	public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
	public final DeviceOrientationRequest deviceOrientationRequest;
	public final List clients;
	public final String tag;

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof DeviceOrientationRequestInternal)) {
			return false;
		} else {
			DeviceOrientationRequestInternal that = (DeviceOrientationRequestInternal) other;
			return common.Objects.equal(this.deviceOrientationRequest, that.deviceOrientationRequest) && common.Objects.equal(this.clients, that.clients) && common.Objects.equal(this.tag, that.tag);
		}
	}

	@Override
	public final int hashCode() {
		// Hashes only the request; objects that are equal share that request, so this stays
		// consistent with equals.
		return this.deviceOrientationRequest.hashCode();
	}

	@Override
	public final String toString() {
		String requestText = String.valueOf(this.deviceOrientationRequest);
		String clientsText = String.valueOf(this.clients);
		String tag = this.tag;
		int requestLength = requestText.length();
		int clientsLength = clientsText.length();
		int tagLength = String.valueOf(tag).length();
		// 77 is the combined length of the four literal pieces used below (58 + 10 + 7 + 2
		// characters), so the capacity covers that text plus the three values.
		StringBuilder builder = new StringBuilder(requestLength + 77 + clientsLength + tagLength);
		android.support.v4.media.session.c_2.l(builder, "DeviceOrientationRequestInternal{deviceOrientationRequest=", requestText, ", clients=", clientsText);
		return builder.append(", tag='").append(tag).append("'}").toString();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Field ids written here must match the cases in DeviceOrientationRequestInternalCreator;
		// the header opened here is closed by finishObjectHeader after the last field.
		int headerPosition = GoalStatusUtils.beginObjectHeader(parcel, 20293);
		GoalStatusUtils.writeParcelable(parcel, 1, this.deviceOrientationRequest, flags);
		GoalStatusUtils.writeTypedList(parcel, 2, this.clients);
		GoalStatusUtils.writeString(parcel, 3, this.tag);
		GoalStatusUtils.finishObjectHeader(parcel, headerPosition);
	}

	public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List clients, String tag) {
		this.deviceOrientationRequest = deviceOrientationRequest;
		this.clients = clients;
		this.tag = tag;
	}
}
