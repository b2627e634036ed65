package com.meldelia.levelup.core.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale

/**
 * An amount of money in minor units (cents), with the currency symbol it is shown with.
 */
data class MonetaryValue @JvmOverloads constructor(

        /**
         * @return the amount in cents.
         */
        val amount: Long = 0L,

        /**
         * How [currencyFormatAmount] formats the cents.
         */
        val numberFormatType: NumberFormatType = NumberFormatType.STANDARD,

        /**
         * @return the symbol put before the amount.
         */
        val currencySymbol: String = DEFAULT_CURRENCY_SYMBOL
) : Parcelable {

    /**
     * The amount with the currency symbol in the default locale, formatted as [numberFormatType]
     * says.
     */
    val currencyFormatAmount: String
        get() = format(Locale.getDefault(), currencySymbol, amount,
                numberFormatType == NumberFormatType.DROP_CENTS_IF_ZERO && amount % CENTS_PER_UNIT == 0L)

    /**
     * The difference of the two amounts; the symbol and format type are this value's.
     */
    operator fun minus(other: MonetaryValue): MonetaryValue = copy(amount = amount - other.amount)

    /**
     * @return the amount with the currency symbol and two decimals, e.g. "$5.00" or "-$5.00".
     */
    fun getFormattedAmountWithCurrencySymbol(context: Context): String =
            format(getLocale(context), currencySymbol, amount, false)

    /**
     * @return the amount with the currency symbol, without the decimals when the cents are zero,
     * e.g. "$5" for 500 and "$5.50" for 550.
     */
    fun getFormattedCentStrippedAmountWithCurrencySymbol(context: Context): String =
            format(getLocale(context), currencySymbol, amount, amount % CENTS_PER_UNIT == 0L)

    /**
     * @return the amount as a discount: a minus sign before the formatted amount, e.g. "-$5.00".
     */
    fun getDiscountFormattedAmountWithCurrencySymbol(context: Context): String =
            format(getLocale(context), currencySymbol, -Math.abs(amount), false)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(amount)
        out.writeString(numberFormatType.name)
        out.writeString(currencySymbol)
    }

    class Creator : Parcelable.Creator<MonetaryValue> {

        override fun createFromParcel(parcel: Parcel): MonetaryValue {
            // Read in the order writeToParcel writes.
            val amount = parcel.readLong()
            val numberFormatType = NumberFormatType.valueOf(parcel.readString()!!)
            val currencySymbol = parcel.readString()!!

            return MonetaryValue(amount, numberFormatType, currencySymbol)
        }

        override fun newArray(size: Int): Array<MonetaryValue?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * The symbol used when none is given.
         */
        const val DEFAULT_CURRENCY_SYMBOL = "$"

        private const val CENTS_PER_UNIT = 100L

        @JvmField
        val CREATOR: Parcelable.Creator<MonetaryValue> = Creator()

        /**
         * @return [amountInCents] with [currencySymbol] and two decimals, e.g. "$5.00".
         */
        @JvmStatic
        fun getFormattedMoney(context: Context, currencySymbol: String, amountInCents: Long): String =
                format(getLocale(context), currencySymbol, amountInCents, false)

        /**
         * @return [amountInCents] with [currencySymbol] and no decimals (the cents are dropped),
         * e.g. "$5" for 599.
         */
        @JvmStatic
        fun getFormattedMoneyNoDecimal(context: Context, currencySymbol: String, amountInCents: Long): String =
                format(getLocale(context), currencySymbol, amountInCents / CENTS_PER_UNIT * CENTS_PER_UNIT, true)

        private fun getLocale(context: Context): Locale {
            val locales = context.resources.configuration.locales
            return if (locales.isEmpty) Locale.getDefault() else locales.get(0)
        }

        /**
         * The sign goes before the symbol: -550 is "-$5.50".
         */
        private fun format(locale: Locale, currencySymbol: String, amountInCents: Long, noDecimals: Boolean): String {
            val numberFormat = NumberFormat.getNumberInstance(locale)
            val digits = if (noDecimals) 0 else 2
            numberFormat.minimumFractionDigits = digits
            numberFormat.maximumFractionDigits = digits
            numberFormat.isGroupingUsed = true
            val units = Math.abs(amountInCents).toBigDecimal().movePointLeft(2)
            val sign = if (amountInCents < 0L) "-" else ""
            return sign + currencySymbol + numberFormat.format(units)
        }
    }
}
