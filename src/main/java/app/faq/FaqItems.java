/*
 * Turns a list of support FAQ topics into feed rows, one table row per topic and in the same
 * order. Each row's tap event is chosen from the topic's destination type, and its text is the
 * topic's question.
 */
package app.faq;

import com.meldelia.levelup.core.model.SupportFaq;

import app.image.FlexImage;
import app.image.FlexImageBindings;
import support.contact.SupportNavigationEvent;
import listing.ItemsProvider;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FaqItems implements ItemsProvider {
    /**
     * Holds the list given to the constructor as is; each call to items() reads it again.
     */
    public final List<SupportFaq> topics;

    @Override
    public final List<ListItem> items() {
        Iterable arr = this.topics;
        // This is only a capacity hint: collectionSizeOrDefault uses the real size when the
        // Iterable is a Collection, and 10 otherwise.
        ArrayList<ListItem> arr1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arr, 10));
        for (SupportFaq topic : (Iterable<SupportFaq>) arr) {
            SupportNavigationEvent event;
            // Each of the four destination types maps to one navigation event. The missed-points
            // case reuses a shared singleton that carries no topic, while the other three wrap the
            // topic. Any other value throws NoWhenBranchMatchedException, so a new destination
            // type needs its own case here.
            switch (topic.getDestinationType()) {
                case EMAIL:
                    event = new SupportNavigationEvent.ContactFaqEvent(topic);
                    break;
                case LEVELUP:
                    event = new SupportNavigationEvent.FeedbackFaqEvent(topic);
                    break;
                case MISSED_POINTS:
                    event = SupportNavigationEvent.MissedPointsEvent.instance;
                    break;
                case URL:
                    event = new SupportNavigationEvent.WebFaqEvent(topic);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Rows carry no picture; the visible content is the question text built below.
            FlexImage image = FlexImageBindings.EMPTY_IMAGE;
            String question = topic.getQuestion();
            Intrinsics.checkNotNullParameter(question, "text");

            TextResource text = new TextResource(null, question, null, null, null, 29);


            arr1.add(new TableRowItem1(event, image, null
                    , null, false, false
                    , false, false, false
                    , false, text, null, 12028));
        }

        return arr1;
    }

    public FaqItems(List<SupportFaq> topicList) {
        super();
        Intrinsics.checkNotNullParameter(topicList, "topicList");
        this.topics = topicList;
    }
}
