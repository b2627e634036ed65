/*
 * Pins how MonetaryValue turns an amount in cents into text under the en-US qualifiers, using the
 * application context. The cases cover the two-decimal form with grouping and a leading minus, the
 * cent-stripped form, the discount form and the two static formatters. They also cover the form
 * chosen by NumberFormatType, subtraction and a Parcel round trip.
 */
package com.meldelia.levelup.core.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public final class MonetaryValueTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void formatsWithSymbolAndTwoDecimals() {
        assertEquals("$5.00", new MonetaryValue(500L).getFormattedAmountWithCurrencySymbol(context));
        assertEquals("$1,234.56", new MonetaryValue(123456L).getFormattedAmountWithCurrencySymbol(context));
        assertEquals("-$5.50", new MonetaryValue(-550L).getFormattedAmountWithCurrencySymbol(context));
    }

    @Test
    public void centStrippedDropsZeroCentsOnly() {
        assertEquals("$5", new MonetaryValue(500L).getFormattedCentStrippedAmountWithCurrencySymbol(context));
        // Only whole-dollar amounts lose their cents: 500 gives $5, while 550 keeps both decimals
        // as $5.50.
        assertEquals("$5.50", new MonetaryValue(550L).getFormattedCentStrippedAmountWithCurrencySymbol(context));
    }

    @Test
    public void discountIsNegative() {
        // The discount form negates a positive amount: 225 cents becomes -$2.25.
        assertEquals("-$2.25", new MonetaryValue(225L).getDiscountFormattedAmountWithCurrencySymbol(context));
    }

    @Test
    public void staticFormatters() {
        assertEquals("$7.05", MonetaryValue.getFormattedMoney(context, "$", 705L));
        // 799 cents gives $7, so the no-decimal formatter drops the cents instead of rounding up
        // to $8.
        assertEquals("$7", MonetaryValue.getFormattedMoneyNoDecimal(context, "$", 799L));
    }

    @Test
    public void currencyFormatAmountFollowsNumberFormatType() {
        assertEquals("$5", new MonetaryValue(500L, NumberFormatType.DROP_CENTS_IF_ZERO, "$").getCurrencyFormatAmount());
        assertEquals("$5.00", new MonetaryValue(500L, NumberFormatType.STANDARD, "$").getCurrencyFormatAmount());
    }

    @Test
    public void minusSubtractsAmounts() {
        MonetaryValue result = new MonetaryValue(1000L).minus(new MonetaryValue(250L));
        assertEquals(750L, result.getAmount());
        assertEquals("$", result.getCurrencySymbol());
    }

    @Test
    public void parcelRoundTrip() {
        MonetaryValue value = new MonetaryValue(1999L, NumberFormatType.DROP_CENTS_IF_ZERO, "€");
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The read position must go back to the start after writing, or createFromParcel would
        // begin reading past the written data.
        parcel.setDataPosition(0);
        // assertEquals relies on MonetaryValue.equals, so amount, format type and the € symbol
        // must all survive the round trip.
        assertEquals(value, MonetaryValue.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
