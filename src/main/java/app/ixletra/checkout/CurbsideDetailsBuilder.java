package app.ixletra.checkout;

import app.campaign.IxleTraConfigurationDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the captured fields onto the receiver: special instructions go to setSpecialInstructions,
 * and car details go in color, make, model order.
 */
public final class CurbsideDetailsBuilder extends Lambda implements Function1 {
    public final ReviewOrderFields $fields;

    public CurbsideDetailsBuilder(ReviewOrderFields reviewOrderFields) {
        super(1);
        this.$fields = reviewOrderFields;
    }

    @Override
    public Object invoke(Object obj) {
        IxleTraConfigurationDao receiver = (IxleTraConfigurationDao) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
        receiver.setSpecialInstructions(this.$fields.specialInstructions.text);
        receiver.setCarDetails(this.$fields.curbsideColor.text, this.$fields.curbsideMake.text, this.$fields.curbsideModel.text);
        return Unit.INSTANCE;
    }
}
