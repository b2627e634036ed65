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
  public static o0.b_2 showcaseContent = (o0.b_2)
      f.a_2.i(1654093498, false, ShowcaseContentLambda.INSTANCE);
}
