package app.database.queries;

import app.component.EnumMappers;

public final class ProgressBasedGoalRowMapper extends v00.i_2 implements u00.l_2 {
    public final u00.u_2<Integer, Boolean, Integer, String, String, Integer, String, Object> mapper;

    public ProgressBasedGoalRowMapper(u00.u_2<? super Integer, ? super Boolean, ? super Integer, ? super String, ? super String, ? super Integer, ? super String, Object> mapper) {
        super(1);
        this.mapper = (u00.u_2<Integer, Boolean, Integer, String, String, Integer, String, Object>) mapper;
    }

    @Override
    public final Object invoke(Object o) {
        dz.b_2 dataCursor = (dz.b_2) o;
        wc.e_2.v(dataCursor, "cursor");
        u00.u_2<Integer, Boolean, Integer, String, String, Integer, String, Object> mapper = this.mapper;
        // Columns 0, 2 and 5 are cut from long to int, so 4294967297 becomes 1. Column 1 is true
        // only when it holds 1. Argument order matches the ProgressBasedGoalMapper parameters.
        return mapper.e0((int) EnumMappers.getLongOrThrow(dataCursor, 0), EnumMappers.getLongOrThrow(dataCursor, 1) == 1, (int) EnumMappers.getLongOrThrow(dataCursor, 2), dataCursor.v0(3), dataCursor.v0(4), (int) EnumMappers.getLongOrThrow(dataCursor, 5), dataCursor.v0(6));
    }
}
