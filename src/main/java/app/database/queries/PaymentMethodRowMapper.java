package app.database.queries;

import app.component.EnumMappers;

/**
 * Reads one cursor row (17 columns) and hands the column values to the wrapped mapper.
 */
public final class PaymentMethodRowMapper extends v00.i_2 implements u00.l_2 {
    public final u00.i_2<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object> mapper;

    public PaymentMethodRowMapper(u00.i_2<? super Long, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Boolean, ? super String, ? super String, ? super String, ? super String, ? super String, ? super Long, Object> mapper) {
        super(1);
        // The cast drops the wildcards. It holds because invoke only ever passes values of the
        // declared types, in this order.
        this.mapper = (u00.i_2<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object>) mapper;
    }

    @Override
    public final Object invoke(Object o) {
        dz.b_2 dataCursor = (dz.b_2) o;
        wc.e_2.v(dataCursor, "cursor");
        u00.i_2<Long, Boolean, String, String, String, String, String, String, String, String, Boolean, String, String, String, String, String, Long, Object> function17 = this.mapper;
        Long id = dataCursor.I(0);
        wc.e_2.s(id);
        long longValue = id.longValue();
        Long isDebitValue = dataCursor.I(1);
        wc.e_2.s(isDebitValue);
        // Only a stored 1 gives true; 0 and any other number give false.
        Boolean isDebit = Boolean.valueOf(isDebitValue.longValue() == 1);
        String column2 = dataCursor.v0(2);
        wc.e_2.s(column2);
        String column3 = dataCursor.v0(3);
        wc.e_2.s(column3);
        // Columns 4 to 7 and 11 to 15 are passed on without the wc.e_2.s call that columns 2, 3,
        // 8, 9 and 16 get.
        String column4 = dataCursor.v0(4);
        String column5 = dataCursor.v0(5);
        String column6 = dataCursor.v0(6);
        String column7 = dataCursor.v0(7);
        String column8 = dataCursor.v0(8);
        wc.e_2.s(column8);
        String column9 = dataCursor.v0(9);
        wc.e_2.s(column9);
        // Same rule as isDebit: only 1 maps to true. This column goes through
        // EnumMappers.getLongOrThrow rather than dataCursor.I.
        Boolean column10 = Boolean.valueOf(EnumMappers.getLongOrThrow(dataCursor, 10) == 1);
        String column11 = dataCursor.v0(11);
        String column12 = dataCursor.v0(12);
        String column13 = dataCursor.v0(13);
        String column14 = dataCursor.v0(14);
        String column15 = dataCursor.v0(15);
        Long column16 = dataCursor.I(16);
        wc.e_2.s(column16);
        // Arguments follow column order 0 to 16, so moving one column shifts every later argument.
        return function17.V(Long.valueOf(longValue), isDebit, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16);
    }
}
