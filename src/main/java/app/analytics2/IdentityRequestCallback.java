/*
 * Receives the outcome of an identity request, either a failure flag or success.
 */
package app.analytics2;

public interface IdentityRequestCallback {
    void onResult(boolean notBadRequest);

    void onSuccess();
}
