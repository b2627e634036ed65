package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.ui.view.LevelUpCodeView;
import com.meldelia.levelup.core.ui.view.MemoryImageCache;
import com.meldelia.levelup.core.ui.view.ThreadedImageLoader;

import cache.ResultCache;
import views.ViewUtils;

/**
 * Base fragment for screens that show a QR code: holds the code view (id levelup_code) of the
 * subclass's layout and the image loader that renders codes into it.
 */
public abstract class AbstractQrCodeFragment extends AbstractContentFragment {
    /**
     * The view showing the QR code; set once the view is created.
     */
    public LevelUpCodeView mQrCodeView;

    /**
     * Renders the QR code images.
     */
    public ThreadedImageLoader mQrCodeLoader;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mQrCodeLoader = new ThreadedImageLoader(new ResultCache(), new MemoryImageCache());
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mQrCodeView = ViewUtils.findView(view, R.id.levelup_code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mQrCodeView = null;
    }
}
