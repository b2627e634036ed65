/*
 * Declares a Transacter-based store that observes WebLinkEntity rows by a long value, with insert,
 * delete and clear operations.
 */
package app.campaign;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface PendingOrderStore extends Transacter {
    void clear();

    Query<WebLinkEntity> observeOrder(long v);

    void insertWebLink(long v, String s, long v1, String s1);

    void deleteOrder(long orderId);
}
