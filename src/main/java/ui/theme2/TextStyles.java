package ui.theme2;

import s1.q_2;

import w1.h_2;
import w1.i_2;

/**
 * Holds the thirty text styles as final fields. equals, hashCode and toString each walk all thirty
 * in declaration order, so a new style has to be added to all three methods as well as to the
 * constructor.
 */
public final class TextStyles {
   public final q_2 h0;
   public final q_2 h1;
   public final q_2 h2;
   public final q_2 h3;
   public final q_2 h4;
   public final q_2 bodyBold;
   public final q_2 body;
   public final q_2 linkText;
   public final q_2 linkTextUnderline;
   public final q_2 subtext;
   public final q_2 bottomNavBody;
   public final q_2 buttonBody;
   public final q_2 cardH1;
   public final q_2 cardH2;
   public final q_2 cardBody;
   public final q_2 cardBodyBold;
   public final q_2 controlBody;
   public final q_2 controlDefault;
   public final q_2 headerLarge;
   public final q_2 headerSmall;
   public final q_2 inputFieldLabel;
   public final q_2 inputFieldBody;
   public final q_2 searchBody;
   public final q_2 searchBodySmall;
   public final q_2 tableRowH1;
   public final q_2 tableRowH3;
   public final q_2 tableRowSecondary;
   public final q_2 tableRowBodyBold;
   public final q_2 tableRowBody;
   public final q_2 tableRowRightDetail;

   // The arguments are not read; every style is built from the fixed defaults below.
   public TextStyles(q_2 h0, q_2 h1, q_2 h2, q_2 h3, q_2 h4, q_2 bodyBold, q_2 body, q_2 linkText, q_2 linkTextUnderline, q_2 subtext, q_2 bottomNavBody, q_2 buttonBody, q_2 cardH1, q_2 cardH2, q_2 cardBody, q_2 cardBodyBold, q_2 controlBody, q_2 controlDefault, q_2 headerLarge, q_2 headerSmall, q_2 inputFieldLabel, q_2 inputFieldBody, q_2 searchBody, q_2 searchBodySmall, q_2 tableRowH1, q_2 tableRowH3, q_2 tableRowSecondary, q_2 tableRowBodyBold, q_2 tableRowBody, q_2 tableRowRightDetail, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      Object defaultStyle = q_2.s;
      // Sizes are passed as whole numbers through db.b_2.L. The headings step down 34, 22, 18, 16,
      // 14 from h0 to h4.
      long h0Size = db.b_2.L(34);
      h_2.a_2 weights = h_2.b;
      h_2 bold = h_2.h;
      i_2 h0Family = FontFamilies.primaryFont;
      // Styles built with new q_2 name their font family and weight directly. Those built with
      // q_2.a start from FontFamilies.defaultStyle() and pass only a size and an optional weight.
      q_2 h0Style = new q_2(0L, h0Size, bold, null, h0Family, 0L, null, null, 0L, 262105);
      long h1Size = db.b_2.L(22);
      i_2 h1Family = FontFamilies.primaryFont;
      q_2 h1Style = new q_2(0L, h1Size, bold, null, h1Family, 0L, null, null, 0L, 262105);
      long h2Size = db.b_2.L(18);
      i_2 h2Family = FontFamilies.primaryFont;
      q_2 h2Style = new q_2(0L, h2Size, bold, null, h2Family, 0L, null, null, 0L, 262105);
      // Unlike h0 to h4, h3 comes from FontFamilies.defaultStyle() with no weight passed. Changing
      // the default style changes h3 but leaves the other headings alone.
      q_2 h3Style = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(16), null, null, 262141);
      long h4Size = db.b_2.L(14);
      i_2 h4Family = FontFamilies.primaryFont;
      q_2 h4Style = new q_2(0L, h4Size, bold, null, h4Family, 0L, null, null, 0L, 262105);
      long bodyBoldSize = db.b_2.L(14);
      i_2 bodyBoldFamily = FontFamilies.primaryFont;
      // This is built from exactly the same arguments as h4Style, with size 14, bold and the
      // primary font. Editing one does not change the other.
      q_2 bodyBoldStyle = new q_2(0L, bodyBoldSize, bold, null, bodyBoldFamily, 0L, null, null, 0L, 262105);
      q_2 bodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), null, null, 262141);
      long linkTextSize = db.b_2.L(16);
      i_2 linkTextFamily = FontFamilies.secondaryFont;
      // A null weight here means link text takes its weight from whatever q_2 does with null. The
      // bold value above is not applied.
      q_2 linkTextStyle = new q_2(0L, linkTextSize, null, null, linkTextFamily, 0L, null, null, 0L, 262109);
      long linkTextUnderlineSize = db.b_2.L(14);
      // Only linkTextUnderline gets a non-null value in this slot. It is also the only new q_2
      // call that passes 258013 rather than 262109 or 262105.
      b2.d_2 underline = b2.d_2.c;
      i_2 linkTextUnderlineFamily = FontFamilies.tertiaryFont;
      q_2 linkTextUnderlineStyle = new q_2(0L, linkTextUnderlineSize, null, null, linkTextUnderlineFamily, 0L, underline, null, 0L, 258013);
      long subtextSize = db.b_2.L(13);
      i_2 subtextFamily = FontFamilies.tertiaryFont;
      q_2 subtextStyle = new q_2(0L, subtextSize, null, null, subtextFamily, 0L, null, null, 0L, 262109);
      long bottomNavBodySize = db.b_2.L(11);
      i_2 bottomNavBodyFamily = FontFamilies.primaryFont;
      q_2 bottomNavBodyStyle = new q_2(0L, bottomNavBodySize, null, null, bottomNavBodyFamily, 0L, null, null, 0L, 262109);
      q_2 buttonBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(16), null, null, 262141);
      // cardH1, cardBodyBold and controlDefault are the only q_2.a styles given the bold weight.
      // Each of them passes 262137 instead of 262141.
      q_2 cardH1Style = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(22), bold, null, 262137);
      long cardH2Size = db.b_2.L(16);
      i_2 cardH2Family = FontFamilies.secondaryFont;
      q_2 cardH2Style = new q_2(0L, cardH2Size, null, null, cardH2Family, 0L, null, null, 0L, 262109);
      q_2 cardBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), null, null, 262141);
      q_2 cardBodyBoldStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), bold, null, 262137);
      q_2 controlBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), null, null, 262141);
      q_2 controlDefaultStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), bold, null, 262137);
      q_2 headerLargeStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(27), null, null, 262141);
      q_2 headerSmallStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(21), null, null, 262141);
      q_2 inputFieldLabelStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(12), null, null, 262141);
      q_2 inputFieldBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(16), null, null, 262141);
      q_2 searchBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(21), null, null, 262141);
      q_2 searchBodySmallStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(18), null, null, 262141);
      long tableRowH1Size = db.b_2.L(22);
      i_2 tableRowH1Family = FontFamilies.secondaryFont;
      // The table-row headings and tableRowBodyBold use the secondary font with a null weight.
      // Despite its name, tableRowBodyBold is given no bold weight.
      q_2 tableRowH1Style = new q_2(0L, tableRowH1Size, null, null, tableRowH1Family, 0L, null, null, 0L, 262109);
      long tableRowH3Size = db.b_2.L(12);
      i_2 tableRowH3Family = FontFamilies.secondaryFont;
      q_2 tableRowH3Style = new q_2(0L, tableRowH3Size, null, null, tableRowH3Family, 0L, null, null, 0L, 262109);
      q_2 tableRowSecondaryStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(12), null, null, 262141);
      long tableRowBodyBoldSize = db.b_2.L(14);
      i_2 tableRowBodyBoldFamily = FontFamilies.secondaryFont;
      q_2 tableRowBodyBoldStyle = new q_2(0L, tableRowBodyBoldSize, null, null, tableRowBodyBoldFamily, 0L, null, null, 0L, 262109);
      q_2 tableRowBodyStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), null, null, 262141);
      q_2 tableRowRightDetailStyle = q_2.a(FontFamilies.defaultStyle(), 0L, db.b_2.L(14), null, null, 262141);
      // Every style is built before any field is assigned. Each final field is set exactly once,
      // from the matching local.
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
    * This passes all nulls, a mask of 1073741823 and a null marker. Because the main constructor
    * ignores its arguments, the result is the same as any other call.
    */
   public TextStyles() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
   }

   @Override
   public final int hashCode() {
      // The first field seeds the hash times 31, and each further field is folded in through
      // a3.a_2.j with factor 31. Keep this field order in step with equals.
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
      // The last field is added without a further multiplication by 31.
      return this.tableRowRightDetail.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order, as "TextStyles(h0=..., h1=..., ...)" with a
      // closing parenthesis.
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
      // An identical reference returns at once, before any field is compared.
      if (this == other) {
         return true;
      }
      // Any non-TextStyles argument, including null, returns false here.
      if (!(other instanceof TextStyles)) {
         return false;
      }
      TextStyles that = (TextStyles) other;
      // Fields are compared one by one through wc.e_2.o. The first mismatch returns false, and the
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
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tableRowRightDetail, that.tableRowRightDetail)) {
         return false;
      }
      return true;
   }
}
