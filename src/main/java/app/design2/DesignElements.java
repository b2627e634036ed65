/*
 * Lists three fixed design entries: an inset divider and two link-text samples, each sample built
 * by its own factory singleton.
 */
package app.design2;

import android.annotation.SuppressLint;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.List;

import app.design.DesignElement;
import app.design.DesignElement2;

import kotlin.jvm.internal.Intrinsics;

public final class DesignElements implements DesignElementSource {

    @Override
    @SuppressLint("SetTextI18n")
    public List<DesignElement> getElements() {
        // The returned list keeps the array order. Only the two link-text entries pass a view
        // factory; the divider entry passes null in that position.
        return kotlin.collections.CollectionsKt.listOf(new DesignElement2.LayoutElement[]{
                new DesignElement2.LayoutElement("Divider/Inset Divider", R.style.LevelUp_Design_Element_Divider_InsetDivider, 1, null, 8),
                new DesignElement2.LayoutElement("Link Text/Black", R.style.LevelUp_Design_Element_LinkText_Black, 0, LinkTextBlackFactory.INSTANCE, 4),
                new DesignElement2.LayoutElement("Link Text/Primary", R.style.LevelUp_Design_Element_LinkText_Primary, 0, LinkTextPrimaryFactory.INSTANCE, 4)
        });
    }
}
