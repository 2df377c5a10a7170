/*
 * Binds a blog detail screen whose constructor finds fifteen views, one of them a nested header
 * binding, hands them to the parent class and schedules a first bind. Callers supply a
 * VernacularStrings object through setLabels or setVariable id 17, which sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits, looks up two strings by
 * key, writes them to the share and action texts, gives the labels to the header as its view
 * model, and finally runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class BlogDetailBinding extends ContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView shareText;

    /**
     * Starts at -1, all bits dirty, until the constructor's call to invalidateAll narrows it to
     * 0x4.
     */
    private long dirtyFlags = -1;

    static {
        // Fifteen slots, the same count passed to mapBindings; include group 0 is the root, and
        // its content_header_layout binding lands in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, 
            new String[] {"content_header_layout"},
            new int[] {3},
            new int[] {R.layout.content_header_layout});
        // Fills slots 4 to 14 from view ids; slots 1 and 2 are not listed here, and the
        // constructor clears the tags on those two views after mapping.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.nested_scroll_view, 4);
        VIEW_ID_MAP.put(R.id.text_view_name, 5);
        VIEW_ID_MAP.put(R.id.text_view_description, 6);
        VIEW_ID_MAP.put(R.id.text_view_author_channel, 7);
        VIEW_ID_MAP.put(R.id.view_divider_up, 8);
        VIEW_ID_MAP.put(R.id.linear_layout_like_container, 9);
        VIEW_ID_MAP.put(R.id.text_view_like, 10);
        VIEW_ID_MAP.put(R.id.view_divider_vertical, 11);
        VIEW_ID_MAP.put(R.id.linear_layout_share_container, 12);
        VIEW_ID_MAP.put(R.id.view_divider_down, 13);
        VIEW_ID_MAP.put(R.id.recycler_view_related_blog, 14);
    }

    public BlogDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slot numbers set in INCLUDES and
        // VIEW_ID_MAP, which the private constructor casts to each view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES,
                VIEW_ID_MAP));
    }

    private BlogDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // moving one sends the wrong view to a field or fails its cast.
        super(bindingComponent, root, 1 , (HeaderLayoutBinding) bindings[3]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[12]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[13]
            , (View) bindings[8]
            , (View) bindings[11]
            );
        // Makes the header a child of this binding, so the header's rebind requests go through
        // this one.
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was set on this view for mapping, leaving the tag free once the view
        // is bound.
        this.rootLayout.setTag(null);
        this.shareText = (AppCompatTextView) bindings[1];
        this.shareText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all texts even if setLabels
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; plain assignment is enough because 0x4 already falls
                // inside the 0x6 mask that executeBindings tests.
                dirtyFlags = 0x4L;
        }
        // The header keeps its own dirty bits, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header counts as pending here, since executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the labels property id, the same one setLabels passes to notifyPropertyChanged;
        // any other id returns false.
        if (17 == variableId) {
            setLabels((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    public void setLabels(@Nullable VernacularStrings Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // ORed in so that a pending 0x4 from invalidateAll is kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock: a setLabels on another thread either lands before and
        // is consumed in this pass, or lands after and leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels != null
        boolean labelsJavaLangObjectNull = false;
        // labels
        VernacularStrings labels = this.mLabels;
        java.lang.String javaLangStringLabelShare = null;
        java.lang.String javaLangStringLabelRelatedCourse = null;



        labelsJavaLangObjectNull = (labels) != (null);
        // 0x6 combines the labels bit 0x2 and the full-rebind bit 0x4; right after construction
        // dirtyFlags is 0x4, 0x4 & 0x6 = 0x4, so the strings are read. With null labels both
        // strings stay null, and null is what gets written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (labelsJavaLangObjectNull) {
                    // read labels.getString("label_related_course")
                    javaLangStringLabelRelatedCourse = labels.getString("label_related_course");
                    // read labels.getString("label_share")
                    javaLangStringLabelShare = labels.getString("label_share");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The header receives the whole labels object, not a single string.
            this.headerBinding.setViewModel(labels);
            ViewUtils.setText(this.shareText, javaLangStringLabelShare);
            ViewUtils.setText(this.actionText, javaLangStringLabelRelatedCourse);
        }
        // Runs after the header's view model is set above, so the header shows the new labels in
        // this same pass.
        executeBindingsOn(headerBinding);
    }
}
