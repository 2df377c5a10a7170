package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentAttendanceBindingImpl: the views of fragment_attendance under the names
 * AttendanceFragment reads.
 */
public abstract class FragmentAttendanceBinding extends ViewDataBinding {

    public final AttendanceDateToolbarBinding toolbarBinding;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.recyclerview.widget.RecyclerView primaryRecyclerView;
    public final android.widget.GridView gridView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView secondaryRecyclerView;
    public final androidx.appcompat.widget.AppCompatButton retryButton;
    public final app.databinding.ImageTextBinding3 layoutMessage;
    public final AttendanceFooterBinding footerBinding;

    protected FragmentAttendanceBinding(Object bindingComponent, View root, int localFieldCount
        , AttendanceDateToolbarBinding toolbarBinding
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.Group group
        , androidx.recyclerview.widget.RecyclerView primaryRecyclerView
        , android.widget.GridView gridView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView secondaryRecyclerView
        , androidx.appcompat.widget.AppCompatButton retryButton
        , app.databinding.ImageTextBinding3 layoutMessage
        , AttendanceFooterBinding footerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.group = group;
        this.primaryRecyclerView = primaryRecyclerView;
        this.gridView = gridView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.retryButton = retryButton;
        this.layoutMessage = layoutMessage;
        this.footerBinding = footerBinding;
    }
}
