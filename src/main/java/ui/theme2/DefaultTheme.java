/*
 * Builds the app's Styles bundle from three shared static objects: Dimensions supplies the colors,
 * TextStyles supplies sizes and fonts, and Shapes supplies the input field shape. buildTheme reads
 * these statics and creates four button variants with a corner radius of 4, then one toolbar
 * style, one input field style and one table row style. It wraps each in its group type and
 * combines the groups. Nothing is cached, so every call builds a new Styles.
 */
package ui.theme2;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;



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

public final class DefaultTheme {
   public static final DefaultTheme INSTANCE = new DefaultTheme();
   public static final Dimensions dimensions = new Dimensions();
   public static final Shapes shapes = new Shapes();
   /**
    * Every style slot is null here, yet each field still ends up set, because the constructor
    * computes all thirty styles itself.
    */
   public static final TextStyles textStyles = new TextStyles(null, null, null, null, null, null, null, null, null, null, null, null, null,
         null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         1073741823, null);

   public final Styles buildTheme() {
      Dimensions dims = dimensions;
      TextStyles texts = DefaultTheme.textStyles;
      Shapes themeShapes = DefaultTheme.shapes;
      // These checks throw, using the given name, if either static is null, and they run before
      // any style is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(texts, "textStyles");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeShapes, "shapes");
      int primary = dims.primaryColor;
      float cornerRadius = 4;
      Shape solidShape = Shapes.rounded(cornerRadius);
      TextStyle solidText = texts.h1;
      // Solid button: no border, primaryColor fill, no content color, and h1 text, which is size
      // 22, bold and primaryFont.
      ButtonStyle solidButton = new ButtonStyle(null, primary, solidShape, null, solidText, 91);
      int borderColor = dims.primaryColor;
      float borderWidth = 2;
      BorderStrokeWrapper solidBorder = new BorderStrokeWrapper(borderColor, borderWidth);
      Shape borderedSolidShape = Shapes.rounded(cornerRadius);
      TextStyle borderedSolidText = texts.h1;
      // Bordered solid button: the 2-wide stroke and the fill both take primaryColor.
      ButtonStyle borderedSolidButton = new ButtonStyle(solidBorder, borderColor, borderedSolidShape, null, borderedSolidText, 89);
      int secondary = dims.secondaryColor;
      Shape secondaryShape = Shapes.rounded(cornerRadius);
      Integer secondaryContent = dims.secondaryContentColor;
      TextStyle buttonBody = texts.buttonBody;
      FontWeight.Companion weights = FontWeight.Companion;
      FontWeight bold = FontWeight.Companion.getBold();
      // The secondary and outlined buttons share this text: buttonBody passed through
      // ThemeText.copy with the bold weight.
      TextStyle secondaryText = ThemeText.copy(buttonBody, 0L, bold);
      ButtonStyle secondaryButton = new ButtonStyle(null, secondary, secondaryShape, secondaryContent, secondaryText, 27);
      int outlineColor = dims.primaryColor;
      BorderStrokeWrapper outline = new BorderStrokeWrapper(outlineColor, borderWidth);
      int background = dims.backgroundColor;
      Shape outlinedShape = Shapes.rounded(cornerRadius);
      Integer outlinedContent = dims.secondaryColor;
      TextStyle outlinedText = ThemeText.copy(texts.buttonBody, 0L, bold);
      // Outlined button: a primaryColor outline on the plain background color, with secondaryColor
      // as its content color.
      ButtonStyle outlinedButton = new ButtonStyle(outline, background, outlinedShape, outlinedContent, outlinedText, 25);
      // Arguments are positional: secondary, outlined, solid, then bordered solid, which is not
      // the order they were built above.
      ButtonStyles buttonStyles = new ButtonStyles(secondaryButton, outlinedButton, solidButton, borderedSolidButton);
      ToolbarStyle toolbarStyle = new ToolbarStyle(dims.toolbarColor, dims.toolbarContentColor, dims.textColor, texts.headerSmall);
      ToolbarStyles toolbarStyles = new ToolbarStyles(toolbarStyle);
      int fieldTextColor = dims.textColor;
      Shape fieldShape = themeShapes.fieldShape;
      // textColor fills two separate argument slots, and the shape comes from the shared Shapes
      // instance rather than Shapes.rounded.
      InputFieldStyle inputFieldStyle = new InputFieldStyle(dims.fieldColor, dims.backgroundColor, dims.fieldBorderColor, dims.fieldActiveColor, dims.fieldHintColor, fieldTextColor, texts.inputFieldLabel, dims.fieldAccentColor, fieldShape, fieldTextColor, texts.inputFieldBody);
      InputFieldStyles inputFieldStyles = new InputFieldStyles(inputFieldStyle);
      int rowTextColor = dims.textColor;
      // All four rows share textColor, so they differ only by text style.
      TableRowDetailedStyle tableRowStyle = new TableRowDetailedStyle(rowTextColor, texts.tableRowH1, rowTextColor, texts.tableRowBodyBold, rowTextColor, texts.tableRowBody, rowTextColor, texts.tableRowSecondary);
      TableRowStyles tableRowStyles = new TableRowStyles(tableRowStyle);
      return new Styles(buttonStyles, toolbarStyles, inputFieldStyles, tableRowStyles);
   }
}
