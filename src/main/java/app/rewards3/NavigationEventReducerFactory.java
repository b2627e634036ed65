package app.rewards3;

import app.rewards.mapping.ErrorDomainStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventReducerFactory extends Lambda<ErrorDomainStateMapper> implements Function2<l20.b_2, i20.a_2, ErrorDomainStateMapper> {
    public static final NavigationEventReducerFactory INSTANCE = new NavigationEventReducerFactory();

    public NavigationEventReducerFactory() {
        super(2);
    }

    @Override
    public ErrorDomainStateMapper invoke(l20.b_2 scope, i20.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$navigationEventReducer");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ErrorDomainStateMapper();
    }
}
