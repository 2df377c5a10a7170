/*
 * Abstract data-binding base for a summary layout. It keeps the content container, the actions
 * container and the title text as final public fields, plus a protected VernacularStrings
 * viewModel that subclasses set and read when they bind text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class BaseSummaryBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionsContainer;

    protected VernacularStrings viewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Subclasses pass views already cast from their mapped bindings array. The first three
     * arguments go straight to ViewDataBinding, which uses localFieldCount to size its table of
     * observable-field listeners.
     */
    protected BaseSummaryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.LinearLayout contentContainer
            , @NonNull androidx.appcompat.widget.LinearLayoutCompat actionsContainer
            , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.actionsContainer = actionsContainer;
        this.titleText = titleText;
    }
}
