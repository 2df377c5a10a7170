/*
 * Abstract holder whose fields are other bindings rather than views: each of the eight tiles is
 * the binding of a layout included in this one. A subclass builds those eight child bindings and
 * passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TileGridBinding extends ViewDataBinding {
    /**
     * The child bindings are final, so a tile cannot be swapped on an existing TileGridBinding.
     */
    @NonNull
    public final EditJobBinding2 firstTile;
    @NonNull
    public final JobFormBinding4 secondTile;
    @NonNull
    public final JobFormBinding5 thirdTile;
    @NonNull
    public final LoadingStateBinding fourthTile;
    @NonNull
    public final DialogMessageBinding fifthTile;
    @NonNull
    public final DialogAddOverTimeLateFineBinding sixthTile;
    @NonNull
    public final AddressFormBinding seventhTile;
    @NonNull
    public final ProfileFormBinding eighthTile;

    /**
     * Each argument has a distinct binding type, so passing them in the wrong order fails at
     * compile time rather than at run time.
     */
    protected TileGridBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                              EditJobBinding2 firstTile,
                              JobFormBinding4 secondTile,
                              JobFormBinding5 thirdTile,
                              LoadingStateBinding fourthTile,
                              DialogMessageBinding fifthTile,
                              DialogAddOverTimeLateFineBinding sixthTile,
                              AddressFormBinding seventhTile,
                              ProfileFormBinding eighthTile) {
        super(bindingComponent, root, localFieldCount);
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
        this.fourthTile = fourthTile;
        this.fifthTile = fifthTile;
        this.sixthTile = sixthTile;
        this.seventhTile = seventhTile;
        this.eighthTile = eighthTile;
    }
}
