/*
 * Maps a close event and a retry event to view states and casts each result to FeedbackViewState
 * to read its loading flag; close must report loading and retry must not.
 */
package app.faq4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.home.domain.SupportFaqEvent;
import feedback.FeedbackViewState;
import org.junit.Test;

public class FaqLoadingStateMapperTest {
    @Test
    public void closeLoadsAndRetryDoesNot() {
        FaqLoadingStateMapper mapper = new FaqLoadingStateMapper();
        assertTrue(((FeedbackViewState) mapper.mapToViewState(SupportFaqEvent.FaqCloseEvent.instance)).loading);
        assertFalse(((FeedbackViewState) mapper.mapToViewState(SupportFaqEvent.FaqRetryEvent.instance)).loading);
    }
}
