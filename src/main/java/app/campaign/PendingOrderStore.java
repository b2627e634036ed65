package app.campaign;

/**
 * Store keyed by long ids; observeOrder yields WebLinkEntity values, not OrderEntity.
 */
public interface PendingOrderStore extends bz.f_2 {
    void clear();

    bz.c_2<WebLinkEntity> observeOrder(long v);

    void savePending(long v, String s, long v1, String s1);

    void deleteOrder(long orderId);
}
