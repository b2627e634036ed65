package pelbevo;

import com.meldelia.levelup.core.model.OrderOption;

import u00.l_2;

import v00.i_2;

import wc.e_2;

/**
 * Shared single instance mapping an OrderOption to its name, used when joining an item's option
 * names.
 */
public final class OrderOptionNameMapper extends i_2 implements l_2 {
    public static final OrderOptionNameMapper INSTANCE = new OrderOptionNameMapper();

    public OrderOptionNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        OrderOption option = (OrderOption) obj;
        e_2.v(option, "it");
        return option.getName();
    }
}
