package app.util;

import android.content.Context;
import android.content.res.TypedArray;

import app.toolbar.ToolbarAttributes;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Context helpers used by the toolbar setup.
 */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /**
     * Reads the theme's toolbar attributes (R.styleable.levelup_ToolbarAttributes, in ToolbarAttributes' index
     * order), hands them to block and recycles the array.
     */
    public static void withToolbarAttributes(Context context, Function1<? super ToolbarAttributes, Unit> block) {
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.levelup_ToolbarAttributes);
        try {
            block.invoke(new ToolbarAttributes(typedArray));
        } finally {
            typedArray.recycle();
        }
    }
}
