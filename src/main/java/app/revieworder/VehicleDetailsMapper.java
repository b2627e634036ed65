/*
 * Builds a CurbsideVehicleStep from a configuration's vehicle details, using the flag fixed at
 * construction as the step's first value.
 */
package app.revieworder;

import io.reactivex.functions.Function;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import app.ixletra.review.CurbsideVehicleStep;

public final class VehicleDetailsMapper implements Function {
   public final boolean enabled;

   public VehicleDetailsMapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      boolean isEnabled = this.enabled;
      ReviewOrderConfiguration reviewOrderConfiguration = (ReviewOrderConfiguration)input;
      OrderConveyance.VehicleDetails vehicleDetails = reviewOrderConfiguration.vehicleDetails;
      // Vehicle details are optional. When they are absent, make, model and color are all passed
      // as null instead of throwing.
      String name = vehicleDetails != null ? vehicleDetails.getMake() : null;
      vehicleDetails = reviewOrderConfiguration.vehicleDetails;
      String model = vehicleDetails != null ? vehicleDetails.getModel() : null;
      vehicleDetails = reviewOrderConfiguration.vehicleDetails;
      return new CurbsideVehicleStep(isEnabled, name, model, vehicleDetails != null ? vehicleDetails.getColor() : null);
   }
}
