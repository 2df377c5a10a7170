/*
 * Binds a wallet screen made of a balance section and three transaction rows, each an included
 * layout with its own binding, plus a transfer button, a terms text and a history header found by
 * id. This class has no expressions of its own; it fans every lifecycle call out to the four child
 * bindings in one order: balance first, then the three transaction rows. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each touch all four, so adding another
 * include means updating each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class WalletBinding2 extends DialogButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, history header 1, balance binding 2, transaction bindings 3 to 5,
        // and the id-mapped views 6 to 8. The first setIncludes puts the balance include inside
        // slot 0; the second puts three item_transaction_history includes inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_wallet_balance"}, new int[] {2}, new int[] {R.layout.layout_wallet_balance});
        sIncludes.setIncludes(1, new String[] {"item_transaction_history", "item_transaction_history", "item_transaction_history"}, new int[] {3, 4, 5}, new int[] {R.layout.item_transaction_history, R.layout.item_transaction_history, R.layout.item_transaction_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_terms, 6);
        sViewsWithIds.put(R.id.button_transfer_money, 7);
        sViewsWithIds.put(R.id.view_history_header, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout historyHeaderLayout;
    private final ImageCardBinding2 walletBalanceBinding;
    private final IconTextBinding transactionOneBinding;
    private final IconTextBinding transactionTwoBinding;
    private final IconTextBinding transactionThreeBinding;

    public WalletBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the transfer button, is passed first, then the terms text from slot 6 and the
        // header view from slot 8, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.walletBalanceBinding = (ImageCardBinding2) bindings[2];
        // Each child is registered as a contained binding right after it is read from the array,
        // so its rebind requests go through this parent.
        setContainedBinding(walletBalanceBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyHeaderLayout = (android.widget.LinearLayout) bindings[1];
        this.historyHeaderLayout.setTag(null);
        this.transactionOneBinding = (IconTextBinding) bindings[3];
        // The three rows reuse one layout, so they are told apart only by their slot: 3, 4 or 5.
        setContainedBinding(transactionOneBinding);
        this.transactionTwoBinding = (IconTextBinding) bindings[4];
        setContainedBinding(transactionTwoBinding);
        this.transactionThreeBinding = (IconTextBinding) bindings[5];
        setContainedBinding(transactionThreeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit. Each child is invalidated too, so the whole
                // screen rebinds together.
                mDirtyFlags = 0x1L;
        }
        walletBalanceBinding.invalidateAll();
        transactionOneBinding.invalidateAll();
        transactionTwoBinding.invalidateAll();
        transactionThreeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in turn; the first one
            // with pending work ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletBalanceBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionOneBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionTwoBinding.hasPendingBindings()) {
            return true;
        }
        if (transactionThreeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run inside this pass in the same order in which they were created.
        ViewDataBinding.executeBindingsOn(walletBalanceBinding);
        ViewDataBinding.executeBindingsOn(transactionOneBinding);
        ViewDataBinding.executeBindingsOn(transactionTwoBinding);
        ViewDataBinding.executeBindingsOn(transactionThreeBinding);
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        walletBalanceBinding.setLifecycleOwner(lifecycleOwner);
        transactionOneBinding.setLifecycleOwner(lifecycleOwner);
        transactionTwoBinding.setLifecycleOwner(lifecycleOwner);
        transactionThreeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
