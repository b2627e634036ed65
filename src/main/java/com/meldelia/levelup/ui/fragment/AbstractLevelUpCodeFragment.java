package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.model.tip.Tip;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.core.ui.view.MemoryImageCache;
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader;

import app.database.DatabaseProvider;
import app.zalvevel.PaymentTokenLocalRepository;
import cache.ResultCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import ui.theme.DefaultThemeColors;

/**
 * Shows the user's payment code: the stored payment token's data, encoded with the app's code
 * colour and the chosen tip, drawn as a QR code. The code is hidden while it is not visible
 * (see {@link #setCodeVisible(boolean)}) or no token is stored yet.
 */
public abstract class AbstractLevelUpCodeFragment extends Fragment implements Refreshable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private boolean codeVisible = true;

    @Nullable
    private Tip<?> tip;

    @Nullable
    private PaymentToken paymentToken;

    @Nullable
    private LevelUpCodeView codeView;

    private ThreadedImageLoader loader;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new ThreadedImageLoader(new ResultCache(), new MemoryImageCache());
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final LevelUpCodeView view = new LevelUpCodeView(inflater.getContext(), null);
        view.setId(R.id.levelup_code_view);
        codeView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        codeView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Follow the stored payment token: the code changes whenever a new token is stored.
        final PaymentTokenLocalRepository tokens = new PaymentTokenLocalRepository(
                DatabaseProvider.requireDatabase().getMerchantStore(), new DefaultThemeColors());
        disposables.add(tokens.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof PaymentTokenLocalRepository.Result.Success) {
                        paymentToken = ((PaymentTokenLocalRepository.Result.Success) result).token;
                    } else {
                        paymentToken = null;
                    }
                    updateCode();
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * @param visible whether the code is shown.
     */
    public final void setCodeVisible(final boolean visible) {
        codeVisible = visible;
        updateCode();
    }

    /**
     * @param tip the tip to encode into the code, or null for none.
     */
    public final void setTip(@Nullable final Tip<?> tip) {
        this.tip = tip;
        updateCode();
    }

    /**
     * @return the code data currently shown, or null when no code is shown.
     */
    @Nullable
    public final String getCode() {
        final LevelUpCodeView view = codeView;
        return null != view && View.VISIBLE == view.getVisibility() ? view.code : null;
    }

    @Override
    public void refresh() {
        updateCode();
    }

    private void updateCode() {
        final LevelUpCodeView view = codeView;
        if (null == view) {
            return;
        }
        final PaymentToken token = paymentToken;
        if (!codeVisible || null == token || token.getData().isEmpty()) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        final int color = getResources().getInteger(R.integer.levelup_qr_code_color);
        view.setCode(LevelUpCode.encodeLevelUpCode(token.getData(), color, tip), loader);
    }
}
