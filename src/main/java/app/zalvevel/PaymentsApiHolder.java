package app.zalvevel;

import android.content.Context;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;

/**
 * Holds the server's payments API.
 */
public final class PaymentsApiHolder {

    /**
     * The server's payments API.
     */
    public final PaymentCardApi paymentsApi;

    /**
     * @param context app context.
     * @param dataSource data provider.
     */
    public PaymentsApiHolder(
        Context context,
        ServiceFactory dataSource
    ) {
        context.getApplicationContext();
        // The endpoint is created once here and reused for the holder's lifetime through the final
        // field.
        PaymentCardApi endpoint = dataSource.create(PaymentCardApi.class);
        this.paymentsApi = endpoint;
    }
}
