package app.zalvevel;

import app.campaign.PendingAddressDao;
import app.campaign.PendingAddressEntity;
import com.meldelia.levelup.core.model.UserAddress;
import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

/**
 * Holds the address the user entered but has not saved yet, in the pending address table.
 * AppModule binds it (through OrderRepositoryFactory) over the pending address DAO and the app's
 * schedulers. UserAddressUpdater loads, replaces and clears it (the pending-address use case).
 */
public final class PendingAddressRepository {

    public final PendingAddressDao pendingAddressDao;

    public final ThemeColors schedulers;

    public PendingAddressRepository(PendingAddressDao pendingAddressDao, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(pendingAddressDao, "pendingAddressDao");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.pendingAddressDao = pendingAddressDao;
        this.schedulers = schedulers;
    }

    /**
     * Emits the pending address as Success, or Empty when there is none.
     */
    public Observable<Result> load() {
        return Observable.fromCallable(() -> {
            final PendingAddressEntity entity = pendingAddressDao.get().executeAsOneOrNull();
            if (entity == null) {
                return (Result) Result.Empty.INSTANCE;
            }
            return new Result.Success(new UserAddress(entity.addressType, entity.extendedAddress, entity.pendingAddressId, entity.latitude,
                    entity.locality == null ? "" : entity.locality, entity.longitude, entity.nickname, entity.businessInformation,
                    entity.deliveryInstructions, entity.postalCode, entity.region, entity.streetAddress));
        }).subscribeOn(schedulers.io());
    }

    /**
     * Replaces the pending address with the given one.
     */
    public Completable save(UserAddress address) {
        return Completable.fromAction(() -> pendingAddressDao.transaction(false, transaction -> {
            pendingAddressDao.clear();
            pendingAddressDao.insert(address.getId(), address.getAddressType(), address.getBusinessInformation(), address.getDeliveryInstructions(),
                    address.getExtendedAddress(), address.getLatitude(), address.getLocality(), address.getLongitude(), address.getNickname(),
                    address.getPostalCode(), address.getRegion(), address.getStreetAddress());
            return kotlin.Unit.INSTANCE;
        })).subscribeOn(schedulers.io());
    }

    /**
     * Removes the pending address.
     */
    public Completable clear() {
        return Completable.fromAction(pendingAddressDao::clear).subscribeOn(schedulers.io());
    }

    public abstract static class Result {

        public static final class Success extends Result {
            public final UserAddress value;

            public Success(UserAddress value) {
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }
        }

        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }

        private Result() {
        }
    }
}
