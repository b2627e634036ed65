/*
 * Maps each emitted ReviewOrderConfiguration to a CurbsideVehicleStep whose first flag is always
 * true and whose make, model and color are the values captured at construction.
 */
package app.revieworder;

import io.reactivex.functions.Function;

import app.ixletra.review.CurbsideVehicleStep;

public final class ButtonStateMapper implements Function {
   public final String make;
   public final String model;
   public final String color;

   public ButtonStateMapper(String make, String model, String color) {
      this.make = make;
      this.model = model;
      this.color = color;
   }

   @Override
   public final Object apply(Object input) {
      String vehicleMake = this.make;
      String vehicleModel = this.model;
      String vehicleColor = this.color;
      ReviewOrderConfiguration reviewOrderConfiguration = (ReviewOrderConfiguration)input;
      // The configuration is only cast and never read, so input that is not a
      // ReviewOrderConfiguration throws ClassCastException.
      return new CurbsideVehicleStep(true, vehicleMake, vehicleModel, vehicleColor);
   }
}
