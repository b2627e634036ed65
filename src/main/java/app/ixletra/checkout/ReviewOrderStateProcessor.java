/*
 * Applies the per-field changes the reducer uses: revealing errors, taking new text and building a
 * first field state, with validation handed to the held fieldValidator. The other collaborators
 * are only checked non-null and stored here.
 */
package app.ixletra.checkout;

import app.checkout2.CartStateUseCase;
import app.evvevo.IxleTraPreferences;
import app.preferences.ReviewOrderPrefs;
import app.checkout2.UserStateProvider;

public final class ReviewOrderStateProcessor {
    public final CartStateUseCase cartUseCase;
    public final IxleTraPreferences checkoutConfiguration;
    public final ReviewOrderFieldUpdater fieldUpdater;
    public final ReviewOrderFieldValidator fieldValidator;
    public final ReviewOrderPrefs phoneCacheHelper;
    public final UserStateProvider userUseCase;

    public ReviewOrderStateProcessor(CartStateUseCase cartStateUseCase, IxleTraPreferences ixleTraPreferences, ReviewOrderFieldUpdater reviewOrderFieldUpdater, ReviewOrderFieldValidator reviewOrderFieldValidator, ReviewOrderPrefs reviewOrderPrefs, UserStateProvider userStateProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartStateUseCase, "cartUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixleTraPreferences, "checkoutConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderFieldUpdater, "fieldUpdater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderFieldValidator, "fieldValidator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderPrefs, "phoneCacheHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userStateProvider, "userUseCase");
        this.cartUseCase = cartStateUseCase;
        this.checkoutConfiguration = ixleTraPreferences;
        this.fieldUpdater = reviewOrderFieldUpdater;
        this.fieldValidator = reviewOrderFieldValidator;
        this.phoneCacheHelper = reviewOrderPrefs;
        this.userUseCase = userStateProvider;
    }

    public final ReviewOrderFields showFieldErrors(ReviewOrderFields reviewOrderFields) {
        // Rebuilds all five fields, each with showError set from its current isValid.
        return new ReviewOrderFields(showFieldError(reviewOrderFields.curbsideColor), showFieldError(reviewOrderFields.curbsideMake), showFieldError(reviewOrderFields.curbsideModel), showFieldError(reviewOrderFields.phoneNumber), showFieldError(reviewOrderFields.specialInstructions));
    }

    // The error stays visible only while the text is unchanged
    public final ReviewOrderFieldState updateFieldText(ReviewOrderFieldState reviewOrderFieldState, String text) {
        // Mask 20 (4 + 16) keeps isValid and error text for the validator to recompute, and always
        // enables the field; this is how the phone field, which starts disabled, becomes subject
        // to the blank check. Example: a field showing an error for "" that receives "" again
        // keeps the error, while receiving "a" hides it.
        return ReviewOrderFieldState.copy$default(reviewOrderFieldState, text, true, false, kotlin.jvm.internal.Intrinsics.areEqual(reviewOrderFieldState.text, text) && reviewOrderFieldState.showError, null, 20);
    }

    public final ReviewOrderFieldState showFieldError(ReviewOrderFieldState reviewOrderFieldState) {
        // Mask 23 (1 + 2 + 4 + 16) keeps everything except showError, which becomes true exactly
        // when the field is invalid, so a field that has been fixed also hides its old error.
        return ReviewOrderFieldState.copy$default(reviewOrderFieldState, null, false, false, !reviewOrderFieldState.isValid, null, 23);
    }

    public final ReviewOrderFieldState createFieldState(String text, boolean enabled) {
        // Null text becomes empty. Mask 28 makes the field valid, with no error shown and empty
        // error text, and leaves real validity to the next validation.
        return new ReviewOrderFieldState(text == null ? "" : text, enabled, 28);
    }
}
