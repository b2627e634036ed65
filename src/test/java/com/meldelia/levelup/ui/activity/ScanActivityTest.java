package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.campaign.ScanEntity;
import app.database.DatabaseProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scan screen, opened with its action: a recognised barcode is saved to the scan history
 * and the claim screen is started with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ScanActivityTest {

    @After
    public void tearDown() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void scannedCodeIsSavedAndOpensTheClaimScreen() {
        // Robolectric's MediaPlayer needs to be told about the beep it is given.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(150, 0));
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class,
                new Intent("com.meldelia.levelup.ui.activity.ScanActivity")).setup().get();
        ScanActivity.ScanFragment fragment = (ScanActivity.ScanFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.levelup_scan_fragment);

        fragment.onScanResult(new Result("LU02000TESTCODE", null, null, BarcodeFormat.QR_CODE));
        shadowOf(Looper.getMainLooper()).idle();

        List<ScanEntity> scans = DatabaseProvider.requireDatabase().getScanStore().get().executeAsList();
        assertEquals(1, scans.size());
        assertEquals("LU02000TESTCODE", scans.get(0).value);
        assertEquals(activity.getString(R.string.levelup_activity_claim),
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
