/*
 * Shared factory that inflates and styles Material Chip views from several chip layouts. All of
 * its state is static: getChipView stores the latest Context on every call, and each factory
 * method then inflates from and reads resources through that Context. So getChipView must be
 * called before any chip is created. The white and black color lists are loaded only on the first
 * call and then reused to choose stroke and close-icon colors. Chips are inflated without a
 * parent, and callers add them to a ChipGroup themselves.
 */
package com.talririo.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talririo.R;

import app.localization.CrashLogger;

import java.util.List;

public class ChipView {

    /**
     * Log tag: the class's simple name followed by ">>".
     */
    private static final String TAG = ChipView.class.getSimpleName() + ">>";
    /**
     * Overwritten on every getChipView call, so chips made afterwards use the most recently passed
     * Context, even when the instance already existed.
     */
    private static Context currentContext;
    private static ChipView chipView;
    private static ColorStateList whiteColorStateList;
    private static ColorStateList blackColorStateList;

    /**
     * Values for createChip(int); any value other than CHIP_TYPE_SQUARE, including
     * CHIP_TYPE_ROUNDED, falls to the default layout.
     */
    public static final int CHIP_TYPE_ROUNDED = 1;
    public static final int CHIP_TYPE_SQUARE = 2;

    public ChipView() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance and load the color
     * lists once. Later calls only replace currentContext.
     */
    public static synchronized ChipView getChipView(Context context) {
        currentContext = context;
        if (chipView == null) {
            chipView = new ChipView();
            whiteColorStateList = currentContext.getResources().getColorStateList(R.color.white);
            blackColorStateList = currentContext.getResources().getColorStateList(R.color.black);
        }
        return chipView;
    }

    /**
     * Square chip with an id, unchecked to start, whose text, background and stroke come from
     * selector color lists, so its look follows the checked state.
     */
    public Chip createBigSelectableChip(String chipName, int chipID) {
        Chip chip = createSquareChip();
        chip.setText(chipName);
        chip.setChecked(false);
        chip.setId(chipID);
        chip.setCheckedIcon(currentContext.getResources().getDrawable(R.drawable.ic_check_white_small));
        chip.setTextColor(currentContext.getResources().getColorStateList(R.color.ft_black_white_selector));
        chip.setChipBackgroundColor(currentContext.getResources().getColorStateList(R.color.bg_chip_single_choice));
        chip.setChipStrokeColor(currentContext.getResources().getColorStateList(R.color.colorPrimary));
        chip.setChipStrokeWidth(1f);
        return chip;
    }

    public Chip createBigSelectableReviewChip(String chipName, int chipID) {
        Chip chip = createSelectableReviewChip();
        chip.setText(chipName);
        chip.setChecked(false);
        chip.setId(chipID);
        chip.setCheckedIcon(currentContext.getResources().getDrawable(R.drawable.ic_check_white_small));
        chip.setTextColor(currentContext.getResources().getColorStateList(R.color.text_gray_white_selector));
        chip.setChipBackgroundColor(currentContext.getResources().getColorStateList(R.color.bg_chip_single_choice));
        // The review variant uses a 2-pixel stroke in a different color, on top of the
        // chip_selectable_review layout.
        chip.setChipStrokeColor(currentContext.getResources().getColorStateList(R.color.StaffPeTextDark_50));
        chip.setChipStrokeWidth(2f);
        return chip;
    }

    public Chip createChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.normal_chip, null, false);
    }

    public Chip createChoiceChip(String chipName) {
        Chip choiceChip = (Chip) LayoutInflater.from(currentContext).inflate(R.layout.choice_chip, null, false);
        choiceChip.setText(chipName);
        return choiceChip;
    }

    /**
     * bgColor must not be null here, unlike createColouredChip. A non-white background gets a
     * white close icon. A background equal to the cached white list gets a black close icon and a
     * 1-pixel black stroke so the chip stays visible on a light surface.
     */
    public Chip createCloseableChip(String chipName, int textColor, ColorStateList bgColor) {
        Chip chip = createColouredChip(chipName, textColor, bgColor, false);
        chip.setCloseIconResource(R.drawable.ic_clear_black_24dp);
        chip.setCloseIconVisible(true);
        if (!bgColor.equals(whiteColorStateList)) {
            chip.setCloseIconTint(whiteColorStateList);
        } else {
            chip.setCloseIconTint(blackColorStateList);
            chip.setChipStrokeColor(blackColorStateList);
            chip.setChipStrokeWidth(1f);
        }
        return chip;
    }

    /**
     * A non-null background is also used as the stroke color, so the border blends in; only the
     * cached white list gets a black border instead. A null background leaves the layout's own
     * colors.
     */
    public Chip createColouredChip(String chipName, int textColor, ColorStateList backgroundColor, boolean checked) {
        Chip newChip = createChip();
        newChip.setText(chipName);
        newChip.setTextColor(textColor);
        if (backgroundColor != null) {
            newChip.setChipBackgroundColor(backgroundColor);
            if (!backgroundColor.equals(whiteColorStateList)) {
                newChip.setChipStrokeColor(backgroundColor);
            } else {
                newChip.setChipStrokeColor(blackColorStateList);
            }
            newChip.setChipStrokeWidth(1f);
        }
        if (checked) {
            newChip.setSelected(true);
            // Checkable is set before checked, because Chip only applies setChecked when the chip
            // is checkable.
            newChip.setCheckable(true);
            newChip.setChecked(true);
        }
        return newChip;
    }

    public Chip createMediumSelectableChip(String chipName, int chipID) {
        Chip chip = createMediumChip();
        chip.setText(chipName);
        chip.setChecked(false);
        chip.setId(chipID);
        chip.setTextColor(currentContext.getResources().getColorStateList(R.color.ft_black_white_selector));
        chip.setChipBackgroundColor(currentContext.getResources().getColorStateList(R.color.bg_chip_single_choice));
        chip.setChipStrokeColor(currentContext.getResources().getColorStateList(R.color.colorPrimary));
        chip.setChipStrokeWidth(1f);
        return chip;
    }

    public Chip createSelectableChip(String chipName) {
        Chip selectableChip = createChip();
        selectableChip.setCheckedIconVisible(true);
        selectableChip.setText(chipName);
        selectableChip.setChecked(false);
        selectableChip.setCheckedIcon(currentContext.getResources().getDrawable(R.drawable.ic_check_white_small));
        selectableChip.setTextColor(currentContext.getResources().getColor(R.color.colorPrimary));
        selectableChip.setChipBackgroundColor(currentContext.getResources().getColorStateList(R.color.bg_chip_single_choice));
        selectableChip.setChipStrokeColor(currentContext.getResources().getColorStateList(R.color.colorPrimary));
        selectableChip.setChipStrokeWidth(1f);
        return selectableChip;
    }

    /**
     * Row 0 of the states matches unchecked and row 1 matches checked, so each color array pairs
     * up by index. Here the text goes from accent to accentDark, the background from transparent
     * to accent_pressed, and the stroke shows only while unchecked.
     */
    public Chip createSmallSelectableSquareChip(String chipName, int chipID) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{
                currentContext.getResources().getColor(R.color.colorAccent),
                currentContext.getResources().getColor(R.color.colorAccentDark)
        };
        int[] bgColors = new int[]{
                currentContext.getResources().getColor(R.color.transparent),
                currentContext.getResources().getColor(R.color.accent_pressed),
        };
        int[] strokeColors = new int[]{
                currentContext.getResources().getColor(R.color.accent_pressed),
                currentContext.getResources().getColor(R.color.transparent)
        };

        // The arguments follow the overload's order: background, text, then stroke.
        return createSmallSelectableSquareChip(chipName, chipID, new ColorStateList(states, bgColors), new ColorStateList(states, colors), new ColorStateList(states, strokeColors));
    }

    /**
     * Same two-state scheme as above, using primary and grey_focused colors instead of the accent
     * colors.
     */
    public Chip createSmallThemeSelectableSquareChip(String chipName, int chipID) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{
                currentContext.getResources().getColor(R.color.colorPrimary),
                currentContext.getResources().getColor(R.color.colorPrimaryDark)
        };
        int[] bgColors = new int[]{
                currentContext.getResources().getColor(R.color.transparent),
                currentContext.getResources().getColor(R.color.grey_focused),
        };
        int[] strokeColors = new int[]{
                currentContext.getResources().getColor(R.color.grey_focused),
                currentContext.getResources().getColor(R.color.transparent)
        };

        return createSmallSelectableSquareChip(chipName, chipID, new ColorStateList(states, bgColors), new ColorStateList(states, colors), new ColorStateList(states, strokeColors));
    }

    public Chip createSquareSelectableChip(String chipName, int chipID) {
        Chip chip = createSquareChip();
        chip.setText(chipName);
        chip.setChecked(false);
        chip.setId(chipID);
        chip.setTextColor(currentContext.getResources().getColorStateList(R.color.ft_black_white_selector));
        chip.setChipBackgroundColor(currentContext.getResources().getColorStateList(R.color.bg_chip_single_choice));
        chip.setChipStrokeColor(currentContext.getResources().getColorStateList(R.color.colorPrimary));
        chip.setChipStrokeWidth(1f);
        return chip;
    }

    /**
     * Returns at the first checked chip and logs its text. An empty list gives false.
     */
    public boolean isChipSelected(List<Chip> chipList) {
        for (Chip chip : chipList) {
            if (chip.isChecked()) {
                CrashLogger.logVerboseTagged(TAG, "AddJobDetailsFragment:  isChipSelectedr: chip: " + chip.getText() + " chip.isChecked(): " + chip.isChecked());
                return true;
            }
        }

        return false;
    }

    /**
     * Square chips use the normal layout with a 3-pixel corner radius.
     */
    public Chip createChip(int chipType) {
        switch (chipType) {
            case CHIP_TYPE_SQUARE:
                Chip squareChip = createChip();
                squareChip.setChipCornerRadius(3f);
                return squareChip;
            default:
                return createChip();
        }
    }

    public Chip createChoiceChip(String chipName, String chipType) {
        Chip choiceChip = (Chip) LayoutInflater.from(currentContext).inflate(R.layout.choice_chip, null, false);
        choiceChip.setText(chipName);
        // The type string is kept as the chip's tag so that a later handler can read it back from
        // the chip.
        choiceChip.setTag(chipType);
        return choiceChip;
    }

    public Chip createSmallSelectableSquareChip(String chipName, int chipID, ColorStateList backgroundColorStateList, ColorStateList colorStateList, ColorStateList strokeColorStateList) {
        Chip chip = createSmallSelectableSquareChip();
        chip.setText(chipName);
        chip.setId(chipID);
        chip.setTextColor(colorStateList);
        chip.setChipBackgroundColor(backgroundColorStateList);
        // A null stroke list leaves the layout's stroke and width unchanged.
        if (strokeColorStateList != null) {
            chip.setChipStrokeColor(strokeColorStateList);
            chip.setChipStrokeWidth(1f);
        }
        return chip;
    }

    public Chip createSmallSelectableSquareChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.chip_square_small_selectable, null, false);
    }

    /**
     * Converts dp to pixels as val × densityDpi / 160, with integer division; for example, 32 at
     * 480 dpi gives 96. currentContext must be an Activity here, because its window manager
     * supplies the metrics.
     */
    private int getDP(int val) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) currentContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int densityDpi = displayMetrics.densityDpi;
        return val * densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    private Chip createMediumChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.chip_medium, null, false);
    }

    private Chip createSelectableReviewChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.chip_selectable_review, null, false);
    }

    private Chip createSquareChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.chip_square, null, false);
    }

    /**
     * Expects a chip already attached to a ChipGroup, because it casts the existing layout params.
     * Sets 1-pixel margins, a height in dp converted through getDP, and wrap-content width.
     */
    private Chip setChipHeight(Chip chipView, int chipHeight) {
        ChipGroup.LayoutParams layoutParams = (ChipGroup.LayoutParams) chipView.getLayoutParams();
        layoutParams.setMargins(1, 1, 1, 1);
        layoutParams.height = getDP(chipHeight);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        chipView.setLayoutParams(layoutParams);
        return chipView;
    }

    public Chip createSmallChip() {
        return (Chip) LayoutInflater.from(currentContext).inflate(R.layout.small_chip, null, false);
    }

    /**
     * These setters return the same chip so that calls can be chained.
     */
    public Chip setChipBackgroundColor(Chip chip, ColorStateList chipBackgroundColor) {
        chip.setChipBackgroundColor(chipBackgroundColor);
        return chip;
    }

    public Chip setChipStrokeColor(Chip chip, ColorStateList chipStrokeColor) {
        chip.setChipStrokeColor(chipStrokeColor);
        return chip;
    }

    public Chip setChipTextColor(Chip chip, ColorStateList chipTextColor) {
        chip.setTextColor(chipTextColor);
        return chip;
    }
}
