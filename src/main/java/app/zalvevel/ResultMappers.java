package app.zalvevel;

import io.reactivex.functions.Function;

/**
 * Wraps each successful card call value as a CardResult.Success.
 */
public final class ResultMappers implements Function {

    public static final ResultMappers TO_SUCCESS = new ResultMappers();

    @Override
    public Object apply(Object value) {
        return new CardRepository.CardResult.Success(value);
    }
}
