@file:JvmName("InputFieldKt")

package app.inputfield

import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.kurejuicebar.kurejuicebar.android.app.R
import ui.feed.ActionListener
import ui.feed.InputField2Item
import ui.feed.ItemAction
import ui.feed.NoOpActionListener
import ui.theme2.DefaultTheme

/** Width in dp of an input field's border (read by the field's border modifiers). */
@JvmField
val borderWidth: Float = 1f

/**
 * Draws an InputField2Item: its label (when showLabel), the text field holding info.value with the
 * hint while it is empty, and its error text (when showError). Each edit goes through onChange (the
 * stateful wrapper stores the text), and the wrapper's action reports the item, copied with the new
 * text as its actionValue, to listener together with the item's actionArgument. The IME action moves
 * focus to the next field when the item asks for it, otherwise it clears focus.
 */
@Composable
fun inputField(
    listener: ActionListener = NoOpActionListener.INSTANCE,
    item: InputField2Item,
    info: InputFieldInfo,
    onChange: (String, (String) -> Unit) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val fieldStyle = DefaultTheme.INSTANCE.buildTheme().inputField.inputField
    val tagged = InputFieldTagModifier.INSTANCE.invoke(Modifier, currentComposer, 0) as Modifier
    Column(tagged.padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (item.showLabel) {
            BasicText(
                text = item.label.resolve(context),
                style = fieldStyle.labelStyle.copy(color = colorResource(fieldStyle.labelColor))
            )
        }
        BasicTextField(
            value = info.value,
            onValueChange = { input ->
                onChange(input) { value ->
                    listener.onAction(ItemAction(InputField2Item.copyWithActionValue(item, value), item.actionArgument))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .border(borderWidth.dp, colorResource(fieldStyle.inactive), fieldStyle.shape)
                .padding(12.dp)
                .testTag("InputField2_text"),
            textStyle = fieldStyle.textStyle.copy(color = colorResource(fieldStyle.textColor)),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = imeAction(item.imeActionType)),
            keyboardActions = KeyboardActions(onAny = {
                if (item.moveToNext) focusManager.moveFocus(FocusDirection.Next) else focusManager.clearFocus()
            }),
            decorationBox = { innerField ->
                Box {
                    if (info.value.isEmpty()) {
                        BasicText(
                            text = item.hint.resolve(context),
                            style = fieldStyle.textStyle.copy(color = colorResource(fieldStyle.placeholderColor))
                        )
                    }
                    innerField()
                }
            }
        )
        if (item.showError) {
            BasicText(
                text = item.error.resolve(context),
                modifier = Modifier.padding(top = 4.dp),
                style = fieldStyle.labelStyle.copy(color = colorResource(R.color.error_text_and_icons))
            )
        }
    }
}

/** The Compose IME action for an EditorInfo IME action type. */
private fun imeAction(imeActionType: Int): ImeAction = when (imeActionType) {
    EditorInfo.IME_ACTION_GO -> ImeAction.Go
    EditorInfo.IME_ACTION_SEARCH -> ImeAction.Search
    EditorInfo.IME_ACTION_SEND -> ImeAction.Send
    EditorInfo.IME_ACTION_NEXT -> ImeAction.Next
    EditorInfo.IME_ACTION_DONE -> ImeAction.Done
    EditorInfo.IME_ACTION_PREVIOUS -> ImeAction.Previous
    else -> ImeAction.Default
}
