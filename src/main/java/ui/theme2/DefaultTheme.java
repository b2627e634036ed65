package ui.theme2;

import c0.f_2;
import c0.g_2;

import s1.q_2;

import w1.h_2;

import y0.h0_2;

import app.style.ButtonStyles;
import app.style.InputFieldStyle;
import app.style.InputFieldStyles;
import app.style.Styles;
import app.style.TableRowDetailedStyle;
import app.style.TableRowStyles;
import app.style.ToolbarStyle;
import app.style.ToolbarStyles;
import app.button.BorderStrokeWrapper;
import app.button.ButtonStyle;

/**
 * A single shared INSTANCE. The dimensions, shapes and text styles are static and built once, when
 * the class is first loaded.
 */
public final class DefaultTheme {
   public static final DefaultTheme INSTANCE = new DefaultTheme();
   public static final Dimensions dimensions = new Dimensions(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
         0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, 127, null);
   public static final Shapes shapes = new Shapes(null, null, 3, null);
   /**
    * These are the same arguments as TextStyles(), so the result holds the same fixed default
    * styles.
    */
   public static final TextStyles textStyles = new TextStyles(null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         1073741823, null);

   /**
    * Each call builds new button, toolbar, input field and table-row style objects from the static
    * values.
    */
   public final Styles buildTheme() {
      Dimensions dims = dimensions;
      TextStyles texts = DefaultTheme.textStyles;
      Shapes themeShapes = DefaultTheme.shapes;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(texts, "textStyles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeShapes, "shapes");
      int primary = dims.primaryColor;
      // All four buttons use corner radius 4, but each one gets its own shape from g_2.a.
      float cornerRadius = 4;
      f_2 solidShape = g_2.a(cornerRadius);
      q_2 solidText = texts.h1;
      // The solid buttons use the h1 text style, while the secondary and outlined buttons start
      // from buttonBody.
      ButtonStyle solidButton = new ButtonStyle(null, primary, solidShape, null, solidText, 91);
      int borderColor = dims.primaryColor;
      float borderWidth = 2;
      BorderStrokeWrapper solidBorder = new BorderStrokeWrapper(borderColor, borderWidth);
      f_2 borderedSolidShape = g_2.a(cornerRadius);
      q_2 borderedSolidText = texts.h1;
      // The border and the fill both use primaryColor.
      ButtonStyle borderedSolidButton = new ButtonStyle(solidBorder, borderColor, borderedSolidShape, null, borderedSolidText, 89);
      int secondary = dims.secondaryColor;
      f_2 secondaryShape = g_2.a(cornerRadius);
      Integer secondaryContent = dims.secondaryContentColor;
      q_2 buttonBody = texts.buttonBody;
      h_2.a_2 weights = h_2.b;
      h_2 bold = h_2.h;
      // The secondary and outlined texts are both buttonBody with the bold weight applied.
      q_2 secondaryText = q_2.a(buttonBody, 0L, 0L, bold, null, 262139);
      ButtonStyle secondaryButton = new ButtonStyle(null, secondary, secondaryShape, secondaryContent, secondaryText, 27);
      int outlineColor = dims.primaryColor;
      BorderStrokeWrapper outline = new BorderStrokeWrapper(outlineColor, borderWidth);
      int background = dims.backgroundColor;
      f_2 outlinedShape = g_2.a(cornerRadius);
      Integer outlinedContent = dims.secondaryColor;
      q_2 outlinedText = q_2.a(texts.buttonBody, 0L, 0L, bold, null, 262139);
      ButtonStyle outlinedButton = new ButtonStyle(outline, background, outlinedShape, outlinedContent, outlinedText, 25);
      // The constructor takes the buttons in the order secondary, outlined, solid, bordered solid,
      // which is not the order they are built in.
      ButtonStyles buttonStyles = new ButtonStyles(secondaryButton, outlinedButton, solidButton, borderedSolidButton);
      ToolbarStyle toolbarStyle = new ToolbarStyle(dims.toolbarColor, dims.toolbarContentColor, dims.textColor, texts.headerSmall);
      ToolbarStyles toolbarStyles = new ToolbarStyles(toolbarStyle);
      int fieldTextColor = dims.textColor;
      h0_2 fieldShape = themeShapes.fieldShape;
      // textColor is passed in two positions here.
      InputFieldStyle inputFieldStyle = new InputFieldStyle(dims.fieldColor, dims.backgroundColor, dims.fieldBorderColor, dims.fieldActiveColor, dims.fieldHintColor, fieldTextColor, texts.inputFieldLabel, dims.fieldAccentColor, fieldShape, fieldTextColor, texts.inputFieldBody);
      InputFieldStyles inputFieldStyles = new InputFieldStyles(inputFieldStyle);
      int rowTextColor = dims.textColor;
      TableRowDetailedStyle tableRowStyle = new TableRowDetailedStyle(rowTextColor, texts.tableRowH1, rowTextColor, texts.tableRowBodyBold, rowTextColor, texts.tableRowBody, rowTextColor, texts.tableRowSecondary);
      TableRowStyles tableRowStyles = new TableRowStyles(tableRowStyle);
      return new Styles(buttonStyles, toolbarStyles, inputFieldStyles, tableRowStyles);
   }
}
