/*
 * Composables that connect a text field's content lambda to remembered text state, with an
 * optional character counter and length limit. inputFieldContent keeps the text in a remembered
 * MutableState and copies it into the InputFieldInfo on each composition. The counter path goes
 * through inputFieldWithCharCount, which formats the counter and clips input, and then
 * inputFieldWithAction; the plain path goes straight to inputFieldWithAction. Edits from content
 * travel back up the same chain, being wrapped at each layer, then stored in the state and passed
 * to the send action. When the composer returns a restart scope, each function registers a lambda
 * that calls it again.
 */
package app.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InputFieldKt2 {

    /**
     * Formats the counter from the current text length and maxCharCount and stores it in
     * charCountInfo.charCount, mutating the caller's object. It then invokes content with that
     * info and a callback that clips incoming text before passing it to onInputChange.
     */
    public static final void inputFieldWithCharCount(final InputFieldInfo charCountInfo,
            final Function2<? super String, ? super Function1<? super String, Unit>, Unit> onInputChange,
            final Function4<? super InputFieldInfo, ? super Function2<? super String, ? super Function1<? super String, Unit>, Unit>, ? super Composer, ? super Integer, Unit> content,
            Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-712220484);
        composer.startReplaceableGroup(1074687582);
        // For value "abc" and maxCharCount 10, the format arguments are 3 and 10.
        Object[] formatArgs = {Integer.valueOf(charCountInfo.value.length()), Integer.valueOf(charCountInfo.maxCharCount)};
        // The LocalContext composition local supplies the Context whose resources hold the format
        // string.
        String string = ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.levelup_input_field_char_counter_format, Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
        charCountInfo.charCount = string;
        composer.endReplaceableGroup();
        // A new instance is created on every composition, capturing charCountInfo and
        // onInputChange from this call.
        final class SendActionLambda extends Lambda implements Function2 {

            public SendActionLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                String input = (String) obj;
                Function1 sendAction = (Function1) obj2;
                Intrinsics.checkNotNullParameter(input, "input");
                Intrinsics.checkNotNullParameter(sendAction, "sendAction");
                // With maxCharCount 5, input "abcdefg" is passed on as "abcde", while input at or
                // under the limit passes unchanged; sendAction is wrapped in a SendActionAdapter.
                InputFieldInfo inputFieldInfo = charCountInfo;
                // Input is clipped to the maximum character count before it is passed on.
                ((Function2) onInputChange).invoke(StringsKt.take(input, inputFieldInfo.maxCharCount), new SendActionAdapter(sendAction));
                return Unit.INSTANCE;
            }
        }
        ((Function4) content).invoke(charCountInfo, new SendActionLambda(), composer, (changed & 896) | 8);
        // A null scope means the composer has nothing to restart, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class RecomposeLambda extends Lambda implements Function2 {

            public RecomposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer recomposer = (Composer) obj;
                ((Number) obj2).intValue();
                // On recomposition this reruns with the captured arguments and changed | 1; the
                // number argument is read and then ignored.
                InputFieldKt2.inputFieldWithCharCount(charCountInfo, onInputChange, content, recomposer, changed | 1);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RecomposeLambda());
    }

    /**
     * Remembers a wrapper around onInputChange and hands it, together with charCountInfo, to
     * content. The wrapper is kept across compositions and is rebuilt only on first composition or
     * when composer.changed reports a different onInputChange.
     */
    public static final void inputFieldWithAction(
            final Function4<? super InputFieldInfo, ? super Function2<? super String, ? super Function1<? super String, Unit>, Unit>, ? super Composer, ? super Integer, Unit> content,
            final InputFieldInfo charCountInfo,
            final Function2<? super String, ? super Function1<? super String, Unit>, Unit> onInputChange,
            Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-632139850);
        composer.startReplaceableGroup(-3686930);
        boolean inputChanged = composer.changed(onInputChange);
        Object remembered = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot where nothing has been remembered yet, which
        // is the case on first composition.
        if (inputChanged || remembered == Composer.Companion.getEmpty()) {
            final class FieldValueLambda extends Lambda implements Function2 {

                public FieldValueLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    String fieldValue = (String) obj;
                    Function1 action = (Function1) obj2;
                    // Rejects nulls, then forwards the text unchanged and wraps the action in a
                    // FieldActionAdapter; no clipping happens at this layer.
                    Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
                    Intrinsics.checkNotNullParameter(action, "action");
                    ((Function2) onInputChange).invoke(fieldValue, new FieldActionAdapter(action));
                    return Unit.INSTANCE;
                }
            }
            remembered = new FieldValueLambda();
            composer.updateRememberedValue(remembered);
        }
        // Once the group closes, content receives the remembered wrapper rather than onInputChange
        // itself, so its argument keeps the same identity while onInputChange is unchanged.
        composer.endReplaceableGroup();
        ((Function4) content).invoke(charCountInfo, remembered, composer, (changed << 6) & 896 | 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class RecomposeLambda extends Lambda implements Function2 {

            public RecomposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer recomposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Reruns with the same content, info and callback on recomposition.
                InputFieldKt2.inputFieldWithAction(content, charCountInfo, onInputChange, recomposer, changed | 1);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RecomposeLambda());
    }

    /**
     * Entry point that keeps the field text in remembered state and picks the counter path or the
     * plain path. When defaults has the 2 bit set, showCharCount is false whatever withCharCount
     * says; info and content must be non-null.
     */
    public static final void inputFieldContent(final InputFieldInfo info, boolean withCharCount,
            final Function4<? super InputFieldInfo, ? super Function2<? super String, ? super Function1<? super String, Unit>, Unit>, ? super Composer, ? super Integer, Unit> content,
            Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(730746108);
        final boolean showCharCount = (defaults & 2) != 0 ? false : withCharCount;
        composer.startReplaceableGroup(-3687241);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            // Seeded from info.value only on first composition. Later compositions use the state
            // and ignore info.value on entry, and the structural equality policy means setting an
            // equal string does not count as a change.
            remembered = SnapshotStateKt.mutableStateOf(info.value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        final MutableState state = (MutableState) remembered;
        String newValue = (String) state.getValue();
        Intrinsics.checkNotNullParameter(newValue, "<set-?>");
        // The state is the source of truth: info.value is overwritten with it on each composition,
        // before content sees the info.
        info.value = newValue;
        if (showCharCount) {
            composer.startReplaceableGroup(254485855);
            composer.startReplaceableGroup(-3686930);
            // Keyed on the state object, so the write-back callback is rebuilt only when nothing
            // is remembered or composer.changed reports a different state.
            boolean stateChanged = composer.changed(state);
            Object onCharCountInput = composer.rememberedValue();
            if (stateChanged || onCharCountInput == empty) {
                final class CharCountChangeLambda extends Lambda implements Function2 {

                    public CharCountChangeLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        String charCountInput = (String) obj;
                        Function1 sendAction = (Function1) obj2;
                        Intrinsics.checkNotNullParameter(charCountInput, "charCountInput");
                        Intrinsics.checkNotNullParameter(sendAction, "sendAction");
                        // The state is written before sending, so the next composition copies the
                        // new text into info.value and recomputes the counter; this text has
                        // already been clipped by inputFieldWithCharCount.
                        state.setValue(charCountInput);
                        sendAction.invoke(charCountInput);
                        return Unit.INSTANCE;
                    }
                }
                onCharCountInput = new CharCountChangeLambda();
                composer.updateRememberedValue(onCharCountInput);
            }
            composer.endReplaceableGroup();
            // Runs as the content of inputFieldWithCharCount. It receives the info with a fresh
            // counter along with the clipping callback, refreshes info.value from the state, and
            // renders the caller's content through inputFieldWithAction.
            final class CharCountFieldLambda extends Lambda implements Function4 {

                public CharCountFieldLambda() {
                    super(4);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    InputFieldInfo charCountInfo = (InputFieldInfo) obj;
                    Function2 onCharCountChange = (Function2) obj2;
                    Composer innerComposer = (Composer) obj3;
                    ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter(charCountInfo, "charCountInfo");
                    Intrinsics.checkNotNullParameter(onCharCountChange, "onCharCountChange");
                    Function4 contentFunction = content;
                    String newValue2 = (String) state.getValue();
                    Intrinsics.checkNotNullParameter(newValue2, "<set-?>");
                    charCountInfo.value = newValue2;
                    innerComposer.startReplaceableGroup(-3686930);
                    // The clipping callback is wrapped in an InputChangeAdapter, which is
                    // remembered until composer.changed reports a different callback.
                    boolean callbackChanged = innerComposer.changed(onCharCountChange);
                    Object adapter = innerComposer.rememberedValue();
                    if (callbackChanged || adapter == Composer.Companion.getEmpty()) {
                        adapter = new InputChangeAdapter(onCharCountChange);
                        innerComposer.updateRememberedValue(adapter);
                    }
                    innerComposer.endReplaceableGroup();
                    // An edit from content therefore passes through FieldValueLambda,
                    // InputChangeAdapter and the clipping callback, then reaches
                    // CharCountChangeLambda, which stores and sends it. With maxCharCount 3,
                    // typing "abcd" stores and sends "abc".
                    InputFieldKt2.inputFieldWithAction(contentFunction, charCountInfo, (Function2) adapter, innerComposer, (changed >> 6) & 14 | 64);
                    return Unit.INSTANCE;
                }
            }
            // composableLambda wraps CharCountFieldLambda so it can be invoked as composable
            // content with the composer that inputFieldWithCharCount passes in.
            inputFieldWithCharCount(info, (Function2) onCharCountInput, (Function4) ComposableLambdaKt.composableLambda(composer, 1980490427, true, new CharCountFieldLambda()), composer, 392);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(254486258);
            composer.startReplaceableGroup(-3686930);
            boolean stateChanged = composer.changed(state);
            Object onValueInput = composer.rememberedValue();
            if (stateChanged || onValueInput == empty) {
                final class ValueChangeLambda extends Lambda implements Function2 {

                    public ValueChangeLambda() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        String newInput = (String) obj;
                        Function1 sendAction = (Function1) obj2;
                        Intrinsics.checkNotNullParameter(newInput, "newInput");
                        Intrinsics.checkNotNullParameter(sendAction, "sendAction");
                        // Without the counter nothing is clipped: the text is stored as typed and
                        // then passed to the send action.
                        state.setValue(newInput);
                        sendAction.invoke(newInput);
                        return Unit.INSTANCE;
                    }
                }
                onValueInput = new ValueChangeLambda();
                composer.updateRememberedValue(onValueInput);
            }
            composer.endReplaceableGroup();
            // info.charCount is not set on this path, so it keeps whatever value it held before.
            inputFieldWithAction(content, info, (Function2) onValueInput, composer, (changed >> 6) & 14 | 64);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class RecomposeLambda extends Lambda implements Function2 {

            public RecomposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer recomposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Reruns with showCharCount instead of withCharCount, together with the original
                // defaults, so the defaults bit still forces the same choice.
                InputFieldKt2.inputFieldContent(info, showCharCount, content, recomposer, changed | 1, defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RecomposeLambda());
    }

}
