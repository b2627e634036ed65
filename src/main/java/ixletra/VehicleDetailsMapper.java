/*
 * Runs as an RxJava 1 Func1 applied to an IxleTraConfiguration: each of make, model and color
 * given at construction is kept unless null, in which case the configuration's own vehicle details
 * supply that part. The merged values are written to the account store in one setCarDetails call,
 * and Unit is returned.
 */
package ixletra;

import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import app.campaign.IxleTraConfigurationDao;
import kotlin.Unit;
import rx.functions.Func1;
import app.zalvevel.IxleTraRepository;

/**
 * Stores the vehicle details, falling back to the configuration's values for missing parts.
 */
public final class VehicleDetailsMapper implements Func1 {
    public final IxleTraRepository repository;
    public final String make;
    public final String model;
    public final String color;

    public VehicleDetailsMapper(IxleTraRepository ixleTraRepository, String str, String str2, String str3) {
        this.repository = ixleTraRepository;
        this.make = str;
        this.model = str2;
        this.color = str3;
    }

    @Override
    public final Object call(Object obj) {
        IxleTraRepository ixleTraRepository = this.repository;
        String str = this.make;
        String str2 = this.model;
        String str3 = this.color;
        IxleTraConfiguration ixleTraConfiguration = (IxleTraConfiguration) obj;
        // Fetched on every call, but dereferenced only when at least one of the three constructor
        // values is null.
        OrderConveyance.VehicleDetails vehicleDetails = ixleTraConfiguration.getVehicleDetails();
        IxleTraConfigurationDao ixleTraConfigurationDao = ixleTraRepository.getAccountStore();
        // Only null triggers the fallback; an empty string is kept as given.
        if (str == null) {
            str = vehicleDetails.getMake();
        }
        String str4 = str;
        if (str2 == null) {
            str2 = vehicleDetails.getModel();
        }
        String str5 = str2;
        if (str3 == null) {
            str3 = vehicleDetails.getColor();
        }
        // setCarDetails takes color first, then make and model, unlike this class's constructor
        // order of make, model, color.
        ixleTraConfigurationDao.setCarDetails(str3, str4, str5);
        return Unit.INSTANCE;
    }
}
