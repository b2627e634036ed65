/*
 * Defines the requests and outcomes of a campaign-progress flow and holds the four collaborators
 * it draws on. The constructor rejects any null dependency. The public fields are read directly by
 * other code; for example, ResponseCampaignMapper reads localCampaignRepository to reload one
 * campaign. Callers express intent with Action values (fetch every campaign, fetch one, opt in to
 * one, refresh) and get back Result values (a campaign list, a loading marker, a general error, or
 * a per-campaign status). Campaign-specific values compare and hash by their integer id alone,
 * while the field-less values depend on shared single instances for equality.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import app.zalvevel.CustomGalnoVexRepository;
import repository.RemoteCampaignRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CampaignProgressUseCase {
    /**
     * The fields are public and final, so they are fixed after construction and are read directly
     * rather than through getters, as ResponseCampaignMapper does with localCampaignRepository.
     */
    public final AppConstantsLoader cachedAppConstantsUseCase;
    public final LocationStatusProvider geoLocationUseCase;
    public final CustomGalnoVexRepository localCampaignRepository;
    public final RemoteCampaignRepository remoteCampaignRepository;

    public CampaignProgressUseCase(AppConstantsLoader appConstantsLoader, LocationStatusProvider locationStatusProvider, CustomGalnoVexRepository customGalnoVexRepository, RemoteCampaignRepository remoteCampaignRepository) {
        // Each check throws as soon as an argument is null, before any field is assigned, and the
        // message carries the field name rather than the constructor parameter name.
        Intrinsics.checkNotNullParameter(appConstantsLoader, "cachedAppConstantsUseCase");
        Intrinsics.checkNotNullParameter(locationStatusProvider, "geoLocationUseCase");
        Intrinsics.checkNotNullParameter(customGalnoVexRepository, "localCampaignRepository");
        Intrinsics.checkNotNullParameter(remoteCampaignRepository, "remoteCampaignRepository");
        this.cachedAppConstantsUseCase = appConstantsLoader;
        this.geoLocationUseCase = locationStatusProvider;
        this.localCampaignRepository = customGalnoVexRepository;
        this.remoteCampaignRepository = remoteCampaignRepository;
    }

    /**
     * Requests the flow accepts: the value-carrying cases compare by campaign id, and the others
     * are singletons.
     */
    public static abstract class Action {
        public static final class FetchAll
                extends Action {

            /**
             * FetchAll does not override equals, so comparisons are by identity; use this shared
             * instance so that two FetchAll requests are seen as equal.
             */
            public static final FetchAll instance = new FetchAll();
        }

        public static final class FetchSingle
                extends Action {
            public final int campaignId;

            public FetchSingle(int n) {
                this.campaignId = n;
            }

            /**
             * Equality rests only on campaignId, so new FetchSingle(7) equals another new
             * FetchSingle(7) but not OptIn(7), because the instanceof test rejects other types.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FetchSingle)) {
                    return false;
                }
                object = (FetchSingle)object;
                if (this.campaignId != ((FetchSingle)object).campaignId) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Consistent with equals: equal ids give equal hashes, so instances behave
                // correctly as map keys or in de-duplicating streams.
                return Integer.hashCode(this.campaignId);
            }

            public String toString() {
                // The printed label differs from the class name: new FetchSingle(7) prints as
                // FetchSingleCampaign(campaignId=7).
                StringBuilder stringBuilder = new StringBuilder("FetchSingleCampaign(campaignId=");
                stringBuilder.append(this.campaignId);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class OptIn
                extends Action {
            public final int campaignId;

            public OptIn(int n) {
                this.campaignId = n;
            }

            /**
             * Follows the same id-only rule as FetchSingle: OptIn(3) equals OptIn(3) but differs
             * from FetchSingle(3), since the types differ.
             */
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof OptIn)) {
                    return false;
                }
                object = (OptIn)object;
                if (this.campaignId != ((OptIn)object).campaignId) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return Integer.hashCode(this.campaignId);
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("OptIn(campaignId=");
                stringBuilder.append(this.campaignId);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class Refresh
                extends Action {

            /**
             * As with FetchAll, equality is by identity, so this instance must be reused.
             */
            public static final Refresh instance = new Refresh();
        }

    }

    public static abstract class Result {
        public static final class Error
                extends Result {
            /**
             * May be null because the constructor does not check it, so equals uses the null-safe
             * Intrinsics.areEqual and hashCode falls back to 0.
             */
            public final String message;

            public Error(String string) {
                this.message = string;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                object = (Error)object;
                if (!Intrinsics.areEqual(this.message, ((Error)object).message)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String string = this.message;
                // A null message hashes to 0, so two Error(null) instances hash alike and, by
                // areEqual, are also equal.
                return string == null ? 0 : string.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Error(message=");
                stringBuilder.append(this.message);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        /**
         * Per-campaign outcome. The base stores the id, and each subclass also keeps it in
         * campaignRef and returns that from getCampaignId. Both are set from the same constructor
         * argument, so they always agree.
         */
        public static abstract class CampaignStatus
                extends Result {
            public final int campaignId;

            public CampaignStatus(int n) {
                this.campaignId = n;
            }

            public int getCampaignId() {
                return this.campaignId;
            }

            public static final class CampaignError
                    extends CampaignStatus {
                public final int campaignRef;

                public CampaignError(int n) {
                    super(n);
                    this.campaignRef = n;
                }

                /**
                 * Compares only campaignRef and only within the same subclass, so CampaignError(5)
                 * differs from CampaignSuccess(5) even though both report id 5.
                 */
                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof CampaignError)) {
                        return false;
                    }
                    object = (CampaignError)object;
                    if (this.campaignRef != ((CampaignError)object).campaignRef) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int getCampaignId() {
                    return this.campaignRef;
                }

                public int hashCode() {
                    return Integer.hashCode(this.campaignRef);
                }

                public String toString() {
                    // Prints as Error(campaignId=5), which shares its prefix with Result.Error's
                    // Error(message=...), so log lines tell them apart only by the field name.
                    StringBuilder stringBuilder = new StringBuilder("Error(campaignId=");
                    stringBuilder.append(this.campaignRef);
                    stringBuilder.append(')');
                    return stringBuilder.toString();
                }
            }

            public static final class CampaignInProgress
                    extends CampaignStatus {
                public final int campaignRef;

                public CampaignInProgress(int n) {
                    super(n);
                    this.campaignRef = n;
                }

                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof CampaignInProgress)) {
                        return false;
                    }
                    object = (CampaignInProgress)object;
                    if (this.campaignRef != ((CampaignInProgress)object).campaignRef) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int getCampaignId() {
                    return this.campaignRef;
                }

                public int hashCode() {
                    return Integer.hashCode(this.campaignRef);
                }

                public String toString() {
                    // The label drops the Campaign prefix: CampaignInProgress(4) prints as
                    // InProgress(campaignId=4).
                    StringBuilder stringBuilder = new StringBuilder("InProgress(campaignId=");
                    stringBuilder.append(this.campaignRef);
                    stringBuilder.append(')');
                    return stringBuilder.toString();
                }
            }

            public static final class CampaignSuccess
                    extends CampaignStatus {
                public final int campaignRef;

                public CampaignSuccess(int n) {
                    super(n);
                    this.campaignRef = n;
                }

                public boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof CampaignSuccess)) {
                        return false;
                    }
                    object = (CampaignSuccess)object;
                    if (this.campaignRef != ((CampaignSuccess)object).campaignRef) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int getCampaignId() {
                    return this.campaignRef;
                }

                public int hashCode() {
                    return Integer.hashCode(this.campaignRef);
                }

                public String toString() {
                    // Prints Success(campaignId=n), which differs from Result.Success, whose
                    // output is Success(campaigns=[...]).
                    StringBuilder stringBuilder = new StringBuilder("Success(campaignId=");
                    stringBuilder.append(this.campaignRef);
                    stringBuilder.append(')');
                    return stringBuilder.toString();
                }
            }

        }

        public static final class Loading
                extends Result {

            /**
             * Equality is by identity here too, so compare against this shared instance.
             */
            public static final Loading instance = new Loading();
        }

        public static final class Success
                extends Result {
            public final List<CustomGalnoVex> campaigns;

            public Success(List<CustomGalnoVex> list) {
                super();
                // The list must be non-null but may be empty; an empty list is a valid success
                // that carries no campaigns.
                Intrinsics.checkNotNullParameter(list, "campaigns");
                this.campaigns = list;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                object = (Success)object;
                // Delegates to the list's own equals, which under the List contract compares
                // elements in order, so the same campaigns in a different order are not equal.
                if (!Intrinsics.areEqual(this.campaigns, ((Success)object).campaigns)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.campaigns.hashCode();
            }

            public String toString() {
                return new StringBuilder("Success(campaigns=").append(this.campaigns).append(')').toString();
            }
        }

    }

}
