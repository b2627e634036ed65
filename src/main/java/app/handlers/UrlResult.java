/*
 * Outcomes of the online order URL lookup, as four nested subclasses: Success with the full URL
 * and its scheme-and-authority prefix, Error with an optional cause, and the Idle and NoUrl
 * singletons. Equality is value-based for Success and Error and identity-based for the singletons,
 * and the view model's duplicate filtering compares results this way.
 */
package app.handlers;

public abstract class UrlResult {

   public static final class Error extends UrlResult {
      public final Throwable exception;

      public Error(Throwable exception) {
         this.exception = exception;
      }

      /**
       * Builds an Error without a cause, the same as passing null.
       */
      public Error() {
         this(null);
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Error(exception=");
         builder.append(this.exception);
         return builder.append(')').toString();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UrlResult.Error) {
               UrlResult.Error error = (UrlResult.Error)other;
               // areEqual is null-safe, and Throwable keeps identity equality, so two Errors match
               // only when they share the same exception instance or both have none.
               if (kotlin.jvm.internal.Intrinsics.areEqual(this.exception, error.exception)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         Throwable exception = this.exception;
         // A null cause hashes to 0, which matches equals treating two null causes as equal.
         return exception != null ? exception.hashCode() : 0;
      }
   }

   public static final class Idle extends UrlResult {
      /**
       * No equals override, so equality is identity, and code comparing results depends on
       * everyone using INSTANCE.
       */
      public static final UrlResult.Idle INSTANCE = new UrlResult.Idle();
   }

   public static final class NoUrl extends UrlResult {
      /**
       * Like Idle, compared by identity through its single shared INSTANCE.
       */
      public static final UrlResult.NoUrl INSTANCE = new UrlResult.NoUrl();
   }

   public static final class Success extends UrlResult {
      public final String url;
      public final String urlPrefix;

      public Success(String url, String urlPrefix) {
         // Only urlPrefix is null-checked; url is stored as given.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlPrefix, "urlPrefix");
         this.url = url;
         this.urlPrefix = urlPrefix;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Success(url=");
         builder.append(this.url);
         builder.append(", urlPrefix=");
         builder.append(this.urlPrefix);
         return builder.append(')').toString();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof UrlResult.Success) {
               UrlResult.Success success = (UrlResult.Success)other;
               if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, success.url)) {
                  return false;
               }

               if (!kotlin.jvm.internal.Intrinsics.areEqual(this.urlPrefix, success.urlPrefix)) {
                  return false;
               }

               return true;
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Url hash times 31 plus prefix hash, built from the same two fields that equals
         // compares.
         int urlHash = this.url.hashCode() * 31;
         return this.urlPrefix.hashCode() + urlHash;
      }
   }
}
