package combine;

import app.zalvevel.CurrentUserRepository;
import app.zalvevel.LocalConstantsRepository;
import home.session.HomeDependenciesResult;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Combines the stored user and the stored app constants into one result; a missing user or
 * missing constants are carried as null.
 */
public final class CombineBiFunction implements BiFunction<CurrentUserRepository.CurrentUserResult, LocalConstantsRepository.Result, HomeDependenciesResult> {

    @Override
    public HomeDependenciesResult apply(CurrentUserRepository.CurrentUserResult t1, LocalConstantsRepository.Result t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        return new HomeDependenciesResult.Success(
                t1 instanceof CurrentUserRepository.CurrentUserResult.Success ? ((CurrentUserRepository.CurrentUserResult.Success) t1).user : null,
                t2 instanceof LocalConstantsRepository.Result.Loaded ? ((LocalConstantsRepository.Result.Loaded) t2).constants : null);
    }
}
