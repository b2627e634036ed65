/*
 * Builds the online ordering URL from three upstream results: app constants, an access token and
 * the user's location, passed to the RxJava Function3 apply in that order. Only when all three
 * succeed and the constants carry a URL template does it fill the template with the token,
 * latitude and longitude and take the scheme-plus-authority prefix, returning UrlResult.Success. A
 * missing template or an unparsable URL gives NoUrl. Otherwise a constants error, then a token
 * error, becomes UrlResult.Error, and any other mix becomes an Error with no cause.
 */
package app.handlers;

import android.location.Location;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LocationStatusProvider;
import app.integrations.CrashReporter;

import auth.AccessTokenPermissions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * The type parameters are unchecked: apply casts each argument, so an upstream value of the wrong
 * type fails with ClassCastException before any branch runs.
 */
public final class OnlineOrderUrlMapper<T1, T2, T3, R> implements io.reactivex.functions.Function3<T1, T2, T3, R> {
 public final OnlineOrderingViewModel viewModel;

 public OnlineOrderUrlMapper(OnlineOrderingViewModel viewModel) {
  this.viewModel = viewModel;
 }

 @Override
 public final R apply(T1 t1, T2 t2, T3 t3) {
  /**
   * Combines the app constants, the downgraded access token and the user location into a [UrlResult].
   */

  kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t1, "t1");
  kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t2, "t2");
  kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t3, "t3");
  LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) t3;
  AccessTokenPermissions.Result accessTokenResult = (AccessTokenPermissions.Result) t2;
  AppConstantsLoader.ConstantsResult constantsResult = (AppConstantsLoader.ConstantsResult) t1;

  UrlResult result;
  if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsSuccess
          && accessTokenResult instanceof AccessTokenPermissions.Result.Success
          && locationStatus instanceof LocationStatusProvider.LocationStatus.Success) {
   String onlineOrderUrl = ((AppConstantsLoader.ConstantsResult.ConstantsSuccess) constantsResult).constants.getOnlineOrderUrl();
   // A successful constants load may still carry no template, and that case yields NoUrl rather
   // than an error.
   if (onlineOrderUrl != null) {
    String url$iv = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(onlineOrderUrl, "$@", "$s", false), '%' + "@", "%s", false);
    String accessToken = ((AccessTokenPermissions.Result.Success) accessTokenResult).accessToken.getAccessToken();
    Location location = ((LocationStatusProvider.LocationStatus.Success) locationStatus).location;
    // Argument order gives the placeholders their meaning: token first, then latitude, then
    // longitude; a template with fewer placeholders just ignores the extra values.
    Object[] args$iv = new Object[]{
            accessToken,
            String.valueOf(location.getLatitude()),
            String.valueOf(location.getLongitude())};
    // A template that needs a fourth argument or holds an invalid specifier makes String.format
    // throw, and that exception propagates out of apply.
    String formattedUrl = String.format(url$iv, Arrays.copyOf(args$iv, 3));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(format, *args)");

    try {
     URL url = new URL(formattedUrl);
     String urlPrefix = url.getProtocol() + "://" + url.getAuthority();
     result = new UrlResult.Success(formattedUrl, urlPrefix);
    } catch (MalformedURLException exception) {
     // The message holds the URL and with it the access token, so only a copy without it is reported
     MalformedURLException reported = new MalformedURLException("Malformed online order URL");
     reported.setStackTrace(exception.getStackTrace());
     CrashReporter.recordException((Throwable)reported);
     result = UrlResult.NoUrl.INSTANCE;
    }
   } else {
    result = UrlResult.NoUrl.INSTANCE;
   }
  } else if (constantsResult instanceof AppConstantsLoader.ConstantsResult.ConstantsError) {
   // A constants error takes precedence, even when the token also failed.
   result = new UrlResult.Error(((AppConstantsLoader.ConstantsResult.ConstantsError) constantsResult).error);
  } else if (accessTokenResult instanceof AccessTokenPermissions.Result.Error) {
   result = new UrlResult.Error(((AccessTokenPermissions.Result.Error) accessTokenResult).exception);
  } else {
   // Reached when neither constants nor token report an error but not all three succeeded, for
   // example after a failed location lookup, so no cause is attached.
   result = new UrlResult.Error(null);
  }

  return    (R)result;
 }
}
