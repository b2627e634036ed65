package app.showcase;

/**
 * Holds the top bar of the Compose showcase screen.
 *
 * @see ShowcaseContentLambda
 */
public final class ShowcaseHolder {

  public static final ShowcaseHolder INSTANCE = new ShowcaseHolder();

  /**
   * Created once when the class loads and reused by every renderContent call.
   */
  public static androidx.compose.runtime.internal.ComposableLambda showcaseContent = (androidx.compose.runtime.internal.ComposableLambda)
      androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1654093498, false, ShowcaseContentLambda.INSTANCE);
}
