/*
 * Reduces the review-order form state with one view event and returns a new ReviewOrderFields. A
 * Reset reveals the errors of invalid fields, each text event replaces the matching field's text
 * through the processor, and a curbside-shown event enables or disables the three car fields.
 * Whatever the event, the result is revalidated last, so validity and error texts match the final
 * text and enabled flags.
 */
package app.ixletra.checkout;

public final class ReviewOrderReducer implements io.reactivex.functions.BiFunction {
    public final ReviewOrderStateProcessor processor;

    public ReviewOrderReducer(ReviewOrderStateProcessor reviewOrderStateProcessor) {
        this.processor = reviewOrderStateProcessor;
    }

    @Override
    public final Object apply(Object state, Object event) {
        ReviewOrderStateProcessor reviewOrderStateProcessor = this.processor;
        ReviewOrderFields reviewOrderFields = (ReviewOrderFields) state;
        ReviewOrderViewEvent reviewOrderViewEvent = (ReviewOrderViewEvent) event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderStateProcessor, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderFields, "fields");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderViewEvent, "event");
        // showFieldErrors reads isValid from the incoming state, which the previous reduction
        // validated; the final revalidation keeps showError, so the errors shown are those of the
        // invalid fields.
        if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.Reset) {
            reviewOrderFields = reviewOrderStateProcessor.showFieldErrors(reviewOrderFields);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdateCurbsideColor) {
            // Mask 30 clears only bit 1, so curbsideColor is replaced and the other four are kept;
            // the masks 29, 27, 23 and 15 below clear bits 2, 4, 8 and 16 in turn for make, model,
            // phone and instructions.
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, reviewOrderStateProcessor.updateFieldText(reviewOrderFields.curbsideColor, ((ReviewOrderViewEvent.UpdateCurbsideColor) reviewOrderViewEvent).color), null, null, null, null, 30);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdateCurbsideMake) {
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, null, reviewOrderStateProcessor.updateFieldText(reviewOrderFields.curbsideMake, ((ReviewOrderViewEvent.UpdateCurbsideMake) reviewOrderViewEvent).make), null, null, null, 29);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdateCurbsideModel) {
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, null, null, reviewOrderStateProcessor.updateFieldText(reviewOrderFields.curbsideModel, ((ReviewOrderViewEvent.UpdateCurbsideModel) reviewOrderViewEvent).model), null, null, 27);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdateCurbsideShown) {
            boolean showCurbside = ((ReviewOrderViewEvent.UpdateCurbsideShown) reviewOrderViewEvent).showCurbside;
            // Field mask 21 (1 + 4 + 16) keeps text, isValid and error text, sets enabled to
            // showCurbside and hides any error, so typed text survives hiding and showing again.
            // Outer mask 24 replaces the three curbside fields and keeps phone and instructions.
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, ReviewOrderFieldState.copy$default(reviewOrderFields.curbsideColor, null, showCurbside, false, false, null, 21), ReviewOrderFieldState.copy$default(reviewOrderFields.curbsideMake, null, showCurbside, false, false, null, 21), ReviewOrderFieldState.copy$default(reviewOrderFields.curbsideModel, null, showCurbside, false, false, null, 21), null, null, 24);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdatePhoneNumber) {
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, null, null, null, reviewOrderStateProcessor.updateFieldText(reviewOrderFields.phoneNumber, ((ReviewOrderViewEvent.UpdatePhoneNumber) reviewOrderViewEvent).phoneNumber), null, 23);
        } else if (reviewOrderViewEvent instanceof ReviewOrderViewEvent.UpdateSpecialInstructions) {
            reviewOrderFields = ReviewOrderFields.copy$default(reviewOrderFields, null, null, null, null, reviewOrderStateProcessor.updateFieldText(reviewOrderFields.specialInstructions, ((ReviewOrderViewEvent.UpdateSpecialInstructions) reviewOrderViewEvent).instructions), 15);
        }
        // Events not matched above leave the fields unchanged, but they are still revalidated.
        return reviewOrderStateProcessor.fieldValidator.validateFields(reviewOrderFields);
    }
}
