/*
 * Ties each reward view variant to its layout resource. The banner and default variants each carry
 * one layout id and are used through their shared instances.
 */
package app.rewards6;

import com.kurejuicebar.kurejuicebar.android.app.R;

public abstract class RewardLayout {
    /**
     * Layout resource to inflate for this variant.
     */
    public final int layoutResId;

    public RewardLayout(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public static final class BannerLayout extends RewardLayout {
        public static final BannerLayout INSTANCE = new BannerLayout();

        public BannerLayout() {
            super(R.layout.levelup_modular_reward_adapter_view_banner);
        }
    }

    public static final class DefaultLayout extends RewardLayout {
        public static final DefaultLayout INSTANCE = new DefaultLayout();

        public DefaultLayout() {
            super(R.layout.levelup_modular_reward_adapter_view);
        }
    }

}
