/*
 * Declares the abstract binding for a layout with a root LinearLayout and three text views,
 * storing each view from the constructor and leaving the protected VernacularStrings field for
 * subclasses to set through setStrings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ThreeStatsBinding extends ViewDataBinding {

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * Null until a subclass's setStrings assigns it; the constructor never touches it.
     */
    protected VernacularStrings strings;

    protected ThreeStatsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setStrings(VernacularStrings strings);

}
