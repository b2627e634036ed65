/*
 * Final subclass of FlushRequest.Stub that adds no fields or methods.
 */
package app.location.internal;

import api.FlushRequest;

public final class LocationClientBuilder extends FlushRequest.Stub {
}
