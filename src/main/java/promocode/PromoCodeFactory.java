package promocode;

import app.zalvevel.ClaimRepository;

import promo.code.PromoCodeInteractor;

import u00.p;

import v00.i_2;
import v00.w_2;

/**
 * Builds a new PromoCodeInteractor on every call. Resolution needs an unqualified ClaimRepository
 * binding reachable from the scope.
 */
public final class PromoCodeFactory extends i_2 implements p {
    public static final PromoCodeFactory INSTANCE = new PromoCodeFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        l20.b_2 scope = (l20.b_2) o;
        i20.a_2 parametersHolder = (i20.a_2) o1;
        wc.e_2.v(scope, "$this$factory");
        wc.e_2.v(parametersHolder, "it");
        return new PromoCodeInteractor((ClaimRepository) scope.a(w_2.a(ClaimRepository.class), null, null));
    }

    public PromoCodeFactory() {
        super(2);
    }
}
