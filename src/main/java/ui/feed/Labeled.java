/*
 * Lets any implementing type supply a text label through getLabel.
 */
package ui.feed;

public interface Labeled {
  String getLabel();
}
