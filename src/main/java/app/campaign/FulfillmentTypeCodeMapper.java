/*
 * Maps an OrderConveyance.FulfillmentType to an int code, leaving the mapping to implementers.
 */
package app.campaign;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

public interface FulfillmentTypeCodeMapper {

    int getFulfillmentCode(OrderConveyance.FulfillmentType fulfillmentType);
}
