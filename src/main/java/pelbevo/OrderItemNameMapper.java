package pelbevo;

import com.meldelia.levelup.core.model.OrderItem;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Shared single instance mapping an OrderItem to its name, used when joining item names.
 */
public final class OrderItemNameMapper extends i_2 implements l_2 {
    public static final OrderItemNameMapper INSTANCE = new OrderItemNameMapper();

    public OrderItemNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OrderItem item = (OrderItem) obj;
        e_2.v(item, "it");
        return item.getName();
    }
}
