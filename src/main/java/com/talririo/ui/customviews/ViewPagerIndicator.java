package com.talririo.ui.customviews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talririo.R;

/**
 * Custom View Pager indicator implementation which shows dots for indicator;
 * Total number of Dot count can be configured using {@link #addDots(int, int)}
 */
public class ViewPagerIndicator extends LinearLayout {


    private ImageView[] dots;
    private int colorActive = R.color.colorPrimary;
    private int colorInactive = R.color.intro_dot_inactive;
    private int[] mCurrentStepIndicator;
    private int currentPosition = 0;
    private boolean mIsBorderDot = false;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Add dots to the view. Totals dots configured here will appear on the View
     *
     * @param pages total number of dots
     */
    public void addDots(int pages, int colorActive) {
        this.colorActive = colorActive;
        addDots(pages);
    }

    /**
     * Update/ Set the specific dot active based on current position
     *
     * @param currentPosition : Selected page index
     */
    public void updateActiveIndicator(int currentPosition) {
        if (dots != null && currentPosition >= 0 && currentPosition < dots.length) {
            // Must run before the field is updated, because setCurrentStep reads the old position
            // from this.currentPosition to un-highlight it.
            setCurrentStep(currentPosition);
            this.currentPosition = currentPosition;
        }
    }

    /**
     * Add dots to the view. Totals dots configured here will appear on the View
     *
     * @param pages total number of dots
     */
    public void addDots(int pages) {
        // Zero or negative counts keep the existing dots and views unchanged.
        if (pages <= 0) return;
        // Assigned before the loop because getLayoutParams reads dots.length to find the last dot.
        dots = new ImageView[pages];
        clearView();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getContext());
            if (i == 0 && mCurrentStepIndicator != null) {
                dots[i].setImageResource(mCurrentStepIndicator[i]);
            } else if (i == 0) {
                dots[i].setImageResource(R.drawable.ic_dot_blue);
                dots[i].setColorFilter(getResources().getColor(colorActive), PorterDuff.Mode.SRC_ATOP);
            } else {
                dots[i].setImageResource(!mIsBorderDot ? R.drawable.ic_dot_gray : R.drawable.ic_dot_border);
                if (!mIsBorderDot)//Suppress color inactive since color filter should not apply to drawable dot border
                    dots[i].setColorFilter(getResources().getColor(colorInactive), PorterDuff.Mode.SRC_ATOP);
            }

            dots[i].setLayoutParams(getLayoutParams(i));
            addView(dots[i], i);
        }
        // Reset because dot 0 is always drawn active here; a stale position would un-highlight the
        // wrong dot.
        currentPosition = 0;
    }

    private LayoutParams getLayoutParams(int index) {
        LayoutParams layoutParams;

        if (mIsBorderDot) {
            //Fixed size for border dots
            layoutParams = new LayoutParams(getContext().getResources()
                    .getDimensionPixelSize(R.dimen.d7), getContext().getResources()
                    .getDimensionPixelSize(R.dimen.d7));
            // Margins are raw pixels, not dp.
            layoutParams.setMargins(5, 0, 5, 0);
        } else {
            layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            if (index == 0 && mCurrentStepIndicator != null) {
                layoutParams.setMargins(0, 0, 10, 0);
            } else if (index == 0) {
                layoutParams.setMargins(0, 0, 10, 0);
            } else if (index == dots.length - 1) {
                layoutParams.setMargins(10, 0, 0, 0);
            } else {
                layoutParams.setMargins(10, 0, 10, 0);
            }
        }
        return layoutParams;
    }

    private void setCurrentStep(int currentPosition) {
        ImageView imageViewFrom = (ImageView) this.getChildAt(this.currentPosition);
        ImageView imageViewTo = (ImageView) this.getChildAt(currentPosition);
        imageViewFrom.setImageResource(!mIsBorderDot ? R.drawable.ic_dot_gray : R.drawable.ic_dot_border);
        if (!mIsBorderDot)//Suppress color inactive since color filter should not apply to drawable dot border
            imageViewFrom.setColorFilter(getResources().getColor(colorInactive), PorterDuff.Mode.SRC_ATOP);

        // With step indicators, a forward move (or staying put) leaves the previous dot tinted
        // active, so completed steps stay highlighted; a backward move grays it.
        if (mCurrentStepIndicator != null && this.currentPosition <= currentPosition) {
            imageViewFrom.setColorFilter(getResources().getColor(colorActive), PorterDuff.Mode.SRC_ATOP);
        } else {
            if (!mIsBorderDot)//Apply inactive color if it is not dot border
                imageViewFrom.setColorFilter(getResources().getColor(colorInactive), PorterDuff.Mode.SRC_ATOP);
            else
                imageViewFrom.setColorFilter(null);//Remove color filter if it is dot border
        }
        imageViewTo.setColorFilter(getResources().getColor(colorActive), PorterDuff.Mode.SRC_ATOP);
        if (mCurrentStepIndicator != null)
            imageViewTo.setImageResource(mCurrentStepIndicator[currentPosition]);
        else
            imageViewTo.setImageResource(R.drawable.ic_dot_blue);
    }

    private void clearView() {
        this.removeAllViews();
    }

    public void setCurrentStepIndicator(int[] currentStepIndicator) {
        // Null is ignored, so an earlier array stays in effect.
        if (currentStepIndicator != null)
            this.mCurrentStepIndicator = currentStepIndicator;
    }

    /**
     * Only read when dots are built or changed, so set it before addDots.
     */
    public void setIsBorderDot(boolean isBorderDot) {
        mIsBorderDot = isBorderDot;
    }
}
