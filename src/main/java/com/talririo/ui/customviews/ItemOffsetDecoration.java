/*
 * Adds spacing around RecyclerView items in one of two modes. The first is a single offset, with
 * an optional zero left side and an edit mode that drops the right side. The second is four
 * separate side offsets, given in pixels or as dimension resources. The constructors fix the mode
 * once, and getItemOffsets reads it for every item.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;
    private int mIsEdit = 0;
    private boolean mIsNoLeft;
    /**
     * Holds the right offset in four-side mode; getItemOffsets uses it for the right edge there.
     */
    int mRightEditOffset;
    private boolean isAllSideSet = false;
    private int mLeftItemOffset;
    private int mTopItemOffset;
    private int mBottomItemOffset;
    private int mRightItemOffset;

    /**
     * Single-offset mode, with the value in pixels.
     */
    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(int offSetLeft_Px, int offSetTop_Px,
                                int offSetRight_Px, int offSetBottom_Px) {
        mLeftItemOffset = offSetLeft_Px;
        mTopItemOffset = offSetTop_Px;
        mRightEditOffset = offSetRight_Px;
        mBottomItemOffset = offSetBottom_Px;
        isAllSideSet = true;
    }


    /**
     * Resolves a dimension resource to pixels and uses single-offset mode.
     */
    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    public ItemOffsetDecoration(Context context, int itemOffsetId, boolean isNoLeft) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
        mIsNoLeft = isNoLeft;
    }

    public ItemOffsetDecoration(Context context, int itemOffsetId, int isEdit) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
        mIsEdit = isEdit;
        mRightEditOffset = context.getResources().getDimensionPixelOffset(R.dimen.d10);
    }

    public ItemOffsetDecoration(Context context, int offSetLeftId, int offSetTopId,
                                int offSetRightId, int offSetBottomId) {
        this(context.getResources().getDimensionPixelSize(offSetLeftId),
                context.getResources().getDimensionPixelSize(offSetTopId),
                context.getResources().getDimensionPixelSize(offSetRightId),
                context.getResources().getDimensionPixelSize(offSetBottomId));
        isAllSideSet = true;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Single-offset mode: an offset of 8 with isNoLeft gives left 0, top 8, right 8, bottom 0;
        // edit mode 1 gives right 0 instead. Any other mIsEdit value sets nothing here, which
        // leaves the zero offsets from super.
        if (!isAllSideSet) {
            int leftOffset = mIsNoLeft ? 0 : mItemOffset;
            if (mIsEdit == 0) {
                outRect.set(leftOffset, mItemOffset, mItemOffset, 0);
            } else if (mIsEdit == 1)

                outRect.set(leftOffset, mItemOffset, 0, 0);

        } else {
            // Four-side mode ignores mItemOffset, mIsNoLeft and mIsEdit.
            outRect.set(mLeftItemOffset, mTopItemOffset, mRightEditOffset, mBottomItemOffset);
        }
    }
}
