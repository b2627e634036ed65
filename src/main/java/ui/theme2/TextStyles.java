/*
 * Holds the theme's thirty named text styles as final fields, each computed in the constructor
 * from fixed sizes, weights and font families. Two helper paths produce them. ThemeText.style
 * takes a size, an optional weight, a FontFamilies family and an optional decoration.
 * ThemeText.copy starts from FontFamilies.defaultStyle() and applies a size and an optional
 * weight. Because the inputs never vary, every instance holds equal content, including the shared
 * DefaultTheme.textStyles read by buildTheme. equals, hashCode and toString all walk the thirty
 * fields in declaration order.
 */
package ui.theme2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

public final class TextStyles {
   /**
    * Five heading levels, from h0 at size 34 down to h4 at 14; all but h3 are bold in primaryFont.
    */
   public final TextStyle h0;
   public final TextStyle h1;
   public final TextStyle h2;
   public final TextStyle h3;
   public final TextStyle h4;
   public final TextStyle bodyBold;
   public final TextStyle body;
   public final TextStyle linkText;
   public final TextStyle linkTextUnderline;
   public final TextStyle subtext;
   public final TextStyle bottomNavBody;
   /**
    * DefaultTheme.buildTheme copies this with a bold weight for its secondary and outlined
    * buttons.
    */
   public final TextStyle buttonBody;
   public final TextStyle cardH1;
   public final TextStyle cardH2;
   public final TextStyle cardBody;
   public final TextStyle cardBodyBold;
   public final TextStyle controlBody;
   public final TextStyle controlDefault;
   public final TextStyle headerLarge;
   /**
    * DefaultTheme.buildTheme uses this as the toolbar text style.
    */
   public final TextStyle headerSmall;
   /**
    * These two style an input field's label and its body text in buildTheme.
    */
   public final TextStyle inputFieldLabel;
   public final TextStyle inputFieldBody;
   public final TextStyle searchBody;
   public final TextStyle searchBodySmall;
   /**
    * tableRowH1, tableRowSecondary, tableRowBodyBold and tableRowBody feed the detailed table row
    * style; buildTheme does not read tableRowH3 or tableRowRightDetail.
    */
   public final TextStyle tableRowH1;
   public final TextStyle tableRowH3;
   public final TextStyle tableRowSecondary;
   public final TextStyle tableRowBodyBold;
   public final TextStyle tableRowBody;
   public final TextStyle tableRowRightDetail;

   // The arguments are not read; every style is built from the fixed defaults below.
   public TextStyles(TextStyle h0, TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle bodyBold, TextStyle body, TextStyle linkText, TextStyle linkTextUnderline, TextStyle subtext, TextStyle bottomNavBody, TextStyle buttonBody, TextStyle cardH1, TextStyle cardH2, TextStyle cardBody, TextStyle cardBodyBold, TextStyle controlBody, TextStyle controlDefault, TextStyle headerLarge, TextStyle headerSmall, TextStyle inputFieldLabel, TextStyle inputFieldBody, TextStyle searchBody, TextStyle searchBodySmall, TextStyle tableRowH1, TextStyle tableRowH3, TextStyle tableRowSecondary, TextStyle tableRowBodyBold, TextStyle tableRowBody, TextStyle tableRowRightDetail, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      Object defaultStyle = TextStyle.Companion.getDefault();
      long h0Size = 34;
      FontWeight.Companion weights = FontWeight.Companion;
      // Every bold style reuses this one weight: h0, h1, h2, h4, bodyBold, cardH1, cardBodyBold
      // and controlDefault.
      FontWeight bold = FontWeight.Companion.getBold();
      FontFamily h0Family = FontFamilies.primaryFont;
      // Styles with an explicit family go through ThemeText.style(size, weight, family,
      // decoration); for h0 that means size 34, bold, primaryFont and no decoration.
      TextStyle h0Style = ThemeText.style(h0Size, bold, h0Family, null);
      long h1Size = 22;
      FontFamily h1Family = FontFamilies.primaryFont;
      TextStyle h1Style = ThemeText.style(h1Size, bold, h1Family, null);
      long h2Size = 18;
      FontFamily h2Family = FontFamilies.primaryFont;
      TextStyle h2Style = ThemeText.style(h2Size, bold, h2Family, null);
      // h3 takes the copy path instead: FontFamilies.defaultStyle() with size 16 and a null
      // weight, so unlike the other headings it is not made bold here.
      TextStyle h3Style = ThemeText.copy(FontFamilies.defaultStyle(), 16, null);
      long h4Size = 14;
      FontFamily h4Family = FontFamilies.primaryFont;
      TextStyle h4Style = ThemeText.style(h4Size, bold, h4Family, null);
      long bodyBoldSize = 14;
      FontFamily bodyBoldFamily = FontFamilies.primaryFont;
      TextStyle bodyBoldStyle = ThemeText.style(bodyBoldSize, bold, bodyBoldFamily, null);
      // body and bodyBold share size 14 but take different routes: bodyBold uses style with bold
      // and primaryFont, while body uses copy with a null weight.
      TextStyle bodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, null);
      long linkTextSize = 16;
      // Only linkText, cardH2, tableRowH1, tableRowH3 and tableRowBodyBold use secondaryFont.
      FontFamily linkTextFamily = FontFamilies.secondaryFont;
      TextStyle linkTextStyle = ThemeText.style(linkTextSize, null, linkTextFamily, null);
      long linkTextUnderlineSize = 14;
      // Only linkTextUnderline gets the underline decoration; every other style call passes null
      // for the decoration.
      androidx.compose.ui.text.style.TextDecoration underline = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
      FontFamily linkTextUnderlineFamily = FontFamilies.tertiaryFont;
      TextStyle linkTextUnderlineStyle = ThemeText.style(linkTextUnderlineSize, null, linkTextUnderlineFamily, underline);
      long subtextSize = 13;
      // Only linkTextUnderline and subtext use tertiaryFont; the only sizes smaller than subtext's
      // 13 are 12, for the label and table row secondary styles, and 11, for bottomNavBody.
      FontFamily subtextFamily = FontFamilies.tertiaryFont;
      TextStyle subtextStyle = ThemeText.style(subtextSize, null, subtextFamily, null);
      long bottomNavBodySize = 11;
      FontFamily bottomNavBodyFamily = FontFamilies.primaryFont;
      TextStyle bottomNavBodyStyle = ThemeText.style(bottomNavBodySize, null, bottomNavBodyFamily, null);
      // buttonBody is set at 16 with a null weight, and DefaultTheme later derives bold copies
      // from it.
      TextStyle buttonBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 16, null);
      // cardH1 matches h1 in size 22 and bold weight, but it takes the copy path from
      // defaultStyle() rather than naming primaryFont.
      TextStyle cardH1Style = ThemeText.copy(FontFamilies.defaultStyle(), 22, bold);
      long cardH2Size = 16;
      FontFamily cardH2Family = FontFamilies.secondaryFont;
      TextStyle cardH2Style = ThemeText.style(cardH2Size, null, cardH2Family, null);
      TextStyle cardBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, null);
      TextStyle cardBodyBoldStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, bold);
      TextStyle controlBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, null);
      TextStyle controlDefaultStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, bold);
      // Header and search sizes are headerLarge 27, headerSmall 21, searchBody 21 and
      // searchBodySmall 18, all with a null weight.
      TextStyle headerLargeStyle = ThemeText.copy(FontFamilies.defaultStyle(), 27, null);
      TextStyle headerSmallStyle = ThemeText.copy(FontFamilies.defaultStyle(), 21, null);
      TextStyle inputFieldLabelStyle = ThemeText.copy(FontFamilies.defaultStyle(), 12, null);
      TextStyle inputFieldBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 16, null);
      TextStyle searchBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 21, null);
      TextStyle searchBodySmallStyle = ThemeText.copy(FontFamilies.defaultStyle(), 18, null);
      long tableRowH1Size = 22;
      FontFamily tableRowH1Family = FontFamilies.secondaryFont;
      // tableRowH1 shares size 22 with h1 but uses secondaryFont and a null weight.
      TextStyle tableRowH1Style = ThemeText.style(tableRowH1Size, null, tableRowH1Family, null);
      long tableRowH3Size = 12;
      FontFamily tableRowH3Family = FontFamilies.secondaryFont;
      TextStyle tableRowH3Style = ThemeText.style(tableRowH3Size, null, tableRowH3Family, null);
      TextStyle tableRowSecondaryStyle = ThemeText.copy(FontFamilies.defaultStyle(), 12, null);
      long tableRowBodyBoldSize = 14;
      FontFamily tableRowBodyBoldFamily = FontFamilies.secondaryFont;
      // tableRowBodyBold passes a null weight, so unlike bodyBold it gets no bold weight here. It
      // differs from tableRowBody, also size 14, by its explicit secondaryFont and by using style
      // rather than copy.
      TextStyle tableRowBodyBoldStyle = ThemeText.style(tableRowBodyBoldSize, null, tableRowBodyBoldFamily, null);
      TextStyle tableRowBodyStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, null);
      // tableRowBody and tableRowRightDetail are built from identical inputs.
      TextStyle tableRowRightDetailStyle = ThemeText.copy(FontFamilies.defaultStyle(), 14, null);
      // The thirty final fields are assigned only after every style exists, in declaration order;
      // the body has no branches, so each field is set exactly once.
      this.h0 = h0Style;
      this.h1 = h1Style;
      this.h2 = h2Style;
      this.h3 = h3Style;
      this.h4 = h4Style;
      this.bodyBold = bodyBoldStyle;
      this.body = bodyStyle;
      this.linkText = linkTextStyle;
      this.linkTextUnderline = linkTextUnderlineStyle;
      this.subtext = subtextStyle;
      this.bottomNavBody = bottomNavBodyStyle;
      this.buttonBody = buttonBodyStyle;
      this.cardH1 = cardH1Style;
      this.cardH2 = cardH2Style;
      this.cardBody = cardBodyStyle;
      this.cardBodyBold = cardBodyBoldStyle;
      this.controlBody = controlBodyStyle;
      this.controlDefault = controlDefaultStyle;
      this.headerLarge = headerLargeStyle;
      this.headerSmall = headerSmallStyle;
      this.inputFieldLabel = inputFieldLabelStyle;
      this.inputFieldBody = inputFieldBodyStyle;
      this.searchBody = searchBodyStyle;
      this.searchBodySmall = searchBodySmallStyle;
      this.tableRowH1 = tableRowH1Style;
      this.tableRowH3 = tableRowH3Style;
      this.tableRowSecondary = tableRowSecondaryStyle;
      this.tableRowBodyBold = tableRowBodyBoldStyle;
      this.tableRowBody = tableRowBodyStyle;
      this.tableRowRightDetail = tableRowRightDetailStyle;
   }

   /**
    * Forwards thirty nulls plus the same mask value and null marker that DefaultTheme passes, so
    * both routes give equal content.
    */
   public TextStyles() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
   }

   /**
    * Folds the thirty field hashes in declaration order as result = (fieldHash + result) * 31, and
    * the last field is added without a multiply; int overflow wraps silently. With just two fields
    * hashing to 1 and 2 this would give 1 * 31 + 2 = 33. Each field's hashCode is called directly,
    * so a null field would throw NullPointerException, whereas equals accepts nulls.
    */
   @Override
   public final int hashCode() {
      int result = this.h0.hashCode() * 31;
      result = (this.h1.hashCode() + result) * 31;
      result = (this.h2.hashCode() + result) * 31;
      result = (this.h3.hashCode() + result) * 31;
      result = (this.h4.hashCode() + result) * 31;
      result = (this.bodyBold.hashCode() + result) * 31;
      result = (this.body.hashCode() + result) * 31;
      result = (this.linkText.hashCode() + result) * 31;
      result = (this.linkTextUnderline.hashCode() + result) * 31;
      result = (this.subtext.hashCode() + result) * 31;
      result = (this.bottomNavBody.hashCode() + result) * 31;
      result = (this.buttonBody.hashCode() + result) * 31;
      result = (this.cardH1.hashCode() + result) * 31;
      result = (this.cardH2.hashCode() + result) * 31;
      result = (this.cardBody.hashCode() + result) * 31;
      result = (this.cardBodyBold.hashCode() + result) * 31;
      result = (this.controlBody.hashCode() + result) * 31;
      result = (this.controlDefault.hashCode() + result) * 31;
      result = (this.headerLarge.hashCode() + result) * 31;
      result = (this.headerSmall.hashCode() + result) * 31;
      result = (this.inputFieldLabel.hashCode() + result) * 31;
      result = (this.inputFieldBody.hashCode() + result) * 31;
      result = (this.searchBody.hashCode() + result) * 31;
      result = (this.searchBodySmall.hashCode() + result) * 31;
      result = (this.tableRowH1.hashCode() + result) * 31;
      result = (this.tableRowH3.hashCode() + result) * 31;
      result = (this.tableRowSecondary.hashCode() + result) * 31;
      result = (this.tableRowBodyBold.hashCode() + result) * 31;
      result = (this.tableRowBody.hashCode() + result) * 31;
      return this.tableRowRightDetail.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Appends each field through StringBuilder.append(Object), which writes the field's toString
      // or the text null, in field order, and closes with ')'.
      return new StringBuilder("TextStyles(h0=").append(this.h0).append(", h1=").append(this.h1).append(", h2=")
            .append(this.h2).append(", h3=").append(this.h3).append(", h4=").append(this.h4).append(", bodyBold=").append(this.bodyBold)
            .append(", body=").append(this.body).append(", linkText=").append(this.linkText).append(", linkTextUnderline=").append(this.linkTextUnderline)
            .append(", subtext=").append(this.subtext).append(", bottomNavBody=").append(this.bottomNavBody).append(", buttonBody=").append(this.buttonBody)
            .append(", cardH1=").append(this.cardH1).append(", cardH2=").append(this.cardH2).append(", cardBody=").append(this.cardBody)
            .append(", cardBodyBold=").append(this.cardBodyBold).append(", controlBody=").append(this.controlBody).append(", controlDefault=")
            .append(this.controlDefault).append(", headerLarge=").append(this.headerLarge).append(", headerSmall=").append(this.headerSmall)
            .append(", inputFieldLabel=").append(this.inputFieldLabel).append(", inputFieldBody=").append(this.inputFieldBody).append(", searchBody=")
            .append(this.searchBody).append(", searchBodySmall=").append(this.searchBodySmall).append(", tableRowH1=").append(this.tableRowH1)
            .append(", tableRowH3=").append(this.tableRowH3).append(", tableRowSecondary=").append(this.tableRowSecondary)
            .append(", tableRowBodyBold=").append(this.tableRowBodyBold).append(", tableRowBody=").append(this.tableRowBody)
            .append(", tableRowRightDetail=").append(this.tableRowRightDetail).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut: an instance equals itself without any field being compared.
      if (this == other) {
         return true;
      }
      // This also rejects null, and because the class is final no subclass can make equality
      // asymmetric.
      if (!(other instanceof TextStyles)) {
         return false;
      }
      // The cast cannot fail after the instanceof check.
      TextStyles that = (TextStyles) other;
      // Fields are compared one by one through Intrinsics.areEqual. The first mismatch returns false, and the
      // remaining fields are not checked.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.h0, that.h0)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.h1, that.h1)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.h2, that.h2)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.h3, that.h3)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.h4, that.h4)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bodyBold, that.bodyBold)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linkText, that.linkText)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.linkTextUnderline, that.linkTextUnderline)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtext, that.subtext)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bottomNavBody, that.bottomNavBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonBody, that.buttonBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cardH1, that.cardH1)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cardH2, that.cardH2)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cardBody, that.cardBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cardBodyBold, that.cardBodyBold)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.controlBody, that.controlBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.controlDefault, that.controlDefault)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headerLarge, that.headerLarge)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headerSmall, that.headerSmall)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputFieldLabel, that.inputFieldLabel)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputFieldBody, that.inputFieldBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchBody, that.searchBody)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchBodySmall, that.searchBodySmall)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowH1, that.tableRowH1)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowH3, that.tableRowH3)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowSecondary, that.tableRowSecondary)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowBodyBold, that.tableRowBodyBold)) {
         return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowBody, that.tableRowBody)) {
         return false;
      }
      // Intrinsics.areEqual is true for two nulls and otherwise calls equals on the first value.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowRightDetail, that.tableRowRightDetail)) {
         return false;
      }
      // Reached only when all thirty pairs match, which keeps equals consistent with hashCode
      // whenever TextStyle's own equals and hashCode agree.
      return true;
   }
}
