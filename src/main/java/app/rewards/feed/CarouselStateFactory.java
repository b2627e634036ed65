package app.rewards.feed;

import app.observers.ItemObserverHolder;

import i20.a_2;

import l20.b_2;

import u00.p;

import v00.i_2;

import wc.e_2;

/**
 * Carousel state factory.
 */
public final class CarouselStateFactory extends i_2 implements p {

    /**
     * Singleton instance.
     */
    public static final CarouselStateFactory INSTANCE = new CarouselStateFactory();

    /**
     * CarouselStateFactory constructor.
     */
    public CarouselStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        b_2 factory = (b_2) p1;
        a_2 it = (a_2) p2;
        e_2.v(factory,
                "$this$factory");
        e_2.v(it,
                "it");
        // A new holder is made per call; ViewBinderFactory gives the one it gets to both the
        // status handler and the view holder.
        return new ItemObserverHolder();
    }
}
