/*
 * Binds up to three material range bars (monthly salary, total experience in months, search
 * radius) to fixed tick labels and keeps the selected tick indices for each. For salary and
 * experience, it turns pin positions into a text label plus numeric from/to values sent to one
 * RangeBarViewListener. setRangeBar must be called once per bar to attach its labels and change
 * listener. The programmatic setters move pins only when that bar and the RangeBarViewListener are
 * both set. Salary and experience share one pattern: a manual flag is raised before the code moves
 * pins itself, so the next change callback clears it instead of reporting again. A drag that
 * collapses both pins onto one tick is pushed back to the stored range.
 */
package com.talririo.ui.customviews;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appyvet.materialrangebar.RangeBar;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Not a View subclass; it holds RangeBar widgets handed in by the caller and a Context taken at
 * construction.
 */
public class RangeBarView {
    /**
     * Type codes that select which bar setRangeBar wires; 11 and 22 are also passed back as
     * rangeBarType in onRangeBarValueChanged.
     */
    private final int SALARY_RANGEBAR = 11;
    private final int EXPERIENCE_RANGEBAR = 22;
    private final int RADIUS_RANGEBAR = 33;
    /**
     * Tick indices, not amounts: 0 and 4 span the whole salary bar, from "< 10k" to "> 50k".
     */
    public static final int SALARY_DEFAULT_LEFT_SELECTOR_VALUE = 0;
    public static final int SALARY_DEFAULT_RIGHT_SELECTOR_VALUE = 4;
    int salaryLeftSelectorValue = SALARY_DEFAULT_LEFT_SELECTOR_VALUE;
    int salaryRightSelectorValue = SALARY_DEFAULT_RIGHT_SELECTOR_VALUE;
    /**
     * Raised just before the code moves the salary pins itself; the salary listener's next
     * callback only clears it instead of treating the move as a drag.
     */
    boolean isSalaryTickerSetManually = false;

    /**
     * Indices 2 and 5 select the labels "2" and "5", which map to 24 and 60 months.
     */
    public static final int EXPERIENCE_DEFAULT_LEFT_SELECTOR_VALUE = 2;
    public static final int EXPERIENCE_DEFAULT_RIGHT_SELECTOR_VALUE = 5;
    int experienceLeftSelectorValue = EXPERIENCE_DEFAULT_LEFT_SELECTOR_VALUE;
    int experienceRightSelectorValue = EXPERIENCE_DEFAULT_RIGHT_SELECTOR_VALUE;
    boolean isExperienceTickerSetManually = false;
    /**
     * Radius ticks 0 and 1 are 10 and 50; only the right index is tracked.
     */
    public static final int RADIUS_DEFAULT_LEFT_SELECTOR_VALUE = 0;
    public static final int RADIUS_DEFAULT_RIGHT_SELECTOR_VALUE = 1;
    public static final int MIN_SALARY = 0;
    /**
     * Amounts stored for the open-ended "Below 10k" and "Above 50k" ticks; setSalaryRangeValues
     * treats them as no request for that end.
     */
    public static final int MAX_SALARY = 10000000;
    public static final int MIN_EXPERIENCE = 0;
    /**
     * Months; 240 is the value stored for the "7+" years tick.
     */
    public static final int MAX_EXPERIENCE = 240;

    int radiusRightSelectorValue = RADIUS_DEFAULT_RIGHT_SELECTOR_VALUE;

    private RangeBarViewListener rangeBarViewListener;
    private RangeBar mMonthlySalaryRangeBar;
    private RangeBar mTotalExpRangeBar;
    private RangeBar mSearchRadiusRangeBar;
    private CharSequence[] salaryCharSeq;
    private CharSequence[] experienceCharSeq;
    /**
     * Both maps keep insertion order so the n-th key lines up with tick n. Experience keys are the
     * tick labels themselves, but the salary end keys differ from the tick text and are matched
     * only after "<" and ">" are rewritten.
     */
    private Map<String, Integer> mMonthlySalaryMap;
    private Map<String, Integer> mExperienceMap;
    /**
     * Radius tick values in order; a tick's index is its position in this array.
     */
    private Integer[] DISTANCE_RADIUS;
    private Context currentContext;
    private CharSequence[] radiusCharSeq;
    /**
     * Created by setUpRangeListeners, which must run before the set*RangeBar methods register
     * them, or null would be registered.
     */
    RangeBar.OnRangeBarChangeListener experienceRangeBarListener;
    RangeBar.OnRangeBarChangeListener salaryRangeBarListener;
    RangeBar.OnRangeBarChangeListener radiusRangeListener;

    /**
     * Fragment.getContext() returns null when the fragment is not attached, so currentContext can
     * be null here.
     */
    public RangeBarView(@NonNull Fragment context) {
        currentContext = context.getContext();
    }

    /**
     * Linear search that needs setRadiusRangeBar to have filled DISTANCE_RADIUS; 100 gives 2, and
     * a distance not in the array, such as 75, gives 0.
     */
    private int getIndexForRadius(int distance) {
        for (int i = 0; i < DISTANCE_RADIUS.length; i++) {
            if (distance == DISTANCE_RADIUS[i]) {
                return i;
            }
        }
        return 0;
    }

    public RangeBarView(@NonNull Context context) {
        currentContext = context;
    }

    /**
     * Returns the first key whose amount equals value. With no match it returns the fallback
     * "Fresher", which matches no salary tick and so later resolves to index 0.
     */
    private String getKeyOfValue(int value, Map<String, Integer> map) {
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return "Fresher";
    }

    /**
     * Index of the tick whose text equals value, e.g. "25k" gives 2 among the salary labels; a
     * missing label or a null or empty array gives 0.
     */
    private int getSliderValueFromCharSequence(String value, CharSequence[] charSequences) {
        if (charSequences == null || charSequences.length == 0) return 0;

        for (int i = 0; i < charSequences.length; i++) {
            if (value.equals(String.valueOf(charSequences[i]))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The map ends use "Below 10k" and "Above 50k" while the tick text uses "< 10k" and "> 50k",
     * so setMonthlySalaryText rewrites the symbols before it looks up amounts.
     */
    private void setSalaryRangeBar(@NonNull RangeBar salaryRangeBar) {
        this.mMonthlySalaryRangeBar = salaryRangeBar;
        mMonthlySalaryMap = new LinkedHashMap<>();
        mMonthlySalaryMap.put("Below 10k", MIN_SALARY);
        mMonthlySalaryMap.put("10k", 10000);
        mMonthlySalaryMap.put("25k", 25000);
        mMonthlySalaryMap.put("50k", 50000);
        mMonthlySalaryMap.put("Above 50k", MAX_SALARY);
        List<String> valueList = new ArrayList<>();

        valueList.add("< 10k");
        valueList.add("10k");
        valueList.add("25k");
        valueList.add("50k");
        valueList.add("> 50k");
        salaryCharSeq = new CharSequence[valueList.size()];
        valueList.toArray(salaryCharSeq);
        mMonthlySalaryRangeBar.setTickTopLabels(salaryCharSeq);
        // Registers whatever salaryRangeBarListener holds at this moment, so setUpRangeListeners
        // must already have run.
        mMonthlySalaryRangeBar.setOnRangeBarChangeListener(salaryRangeBarListener);
    }

    private void setExperienceRangeBar(@NonNull RangeBar totalExpRangeBar) {
        this.mTotalExpRangeBar = totalExpRangeBar;
        mExperienceMap = new LinkedHashMap<>();
        mExperienceMap.put("Fresher", MIN_EXPERIENCE);
        mExperienceMap.put("1", 12);
        mExperienceMap.put("2", 24);
        mExperienceMap.put("3", 36);
        mExperienceMap.put("4", 48);
        mExperienceMap.put("5", 60);
        mExperienceMap.put("6", 72);
        mExperienceMap.put("7+", MAX_EXPERIENCE);
        experienceCharSeq = new CharSequence[mExperienceMap.size()];
        // Labels come from the map keys in order: "Fresher", "1" … "6", "7+" at indices 0 to 7.
        updateLabels(experienceCharSeq, mExperienceMap);
        mTotalExpRangeBar.setTickTopLabels(experienceCharSeq);
        mTotalExpRangeBar.setOnRangeBarChangeListener(experienceRangeBarListener);
    }

    /**
     * Fills charSeq with the map keys in iteration order; charSeq needs at least map.size() slots
     * or ArrayIndexOutOfBoundsException is thrown.
     */
    private void updateLabels(CharSequence[] charSeq, Map<String, Integer> map) {
        int index = 0;
        for (Map.Entry entry : map.entrySet()) {
            charSeq[index] = (String) entry.getKey();
            index++;
        }
    }

    private void setRadiusRangeBar(@NonNull RangeBar searchRangeBar) {
        this.mSearchRadiusRangeBar = searchRangeBar;
        // The labels are the numbers themselves, "10" to "200", at indices 0 to 4.
        DISTANCE_RADIUS = new Integer[]{10, 50, 100, 150, 200};
        radiusCharSeq = new CharSequence[DISTANCE_RADIUS.length];
        for (int i = 0; i < DISTANCE_RADIUS.length; i++) {
            radiusCharSeq[i] = String.valueOf(DISTANCE_RADIUS[i]);
        }
        mSearchRadiusRangeBar.setTickTopLabels(radiusCharSeq);
        mSearchRadiusRangeBar.setOnRangeBarChangeListener(radiusRangeListener);
    }

    /**
     * Recreates all three listeners on every call, then wires only the bar of the given type. A
     * null bar or an unknown type leaves just the new listener objects. Bars wired earlier keep
     * their older listener instances, which still share this object's fields.
     */
    private void setUpData(int type, RangeBar rangeBar) {
        setUpRangeListeners();
        if (type == EXPERIENCE_RANGEBAR) {
            if (rangeBar != null) setExperienceRangeBar(rangeBar);

        } else if (type == RADIUS_RANGEBAR) {
            if (rangeBar != null) setRadiusRangeBar(rangeBar);

        } else if (type == SALARY_RANGEBAR) {
            if (rangeBar != null) setSalaryRangeBar(rangeBar);
        }
    }

    /**
     * Returns true whenever the radius bar and listener are both set, even if no pin moved. Only
     * distance 50 is used directly and sets pins (0, 1). Any other distance is replaced by
     * UserPreference.getRadius(): a stored 100 gives index 2 and pins (0, 2), while a stored value
     * outside DISTANCE_RADIUS moves nothing.
     */
    public boolean setRadiusValues(int distance) {
        boolean isRangeBarSet = false;
        if (mSearchRadiusRangeBar != null && rangeBarViewListener != null) {
            if (distance != 50) {
                for (int i = 0; i < DISTANCE_RADIUS.length; i++) {
                    if (DISTANCE_RADIUS[i] == UserPreference.getRadius()) {
                        int indexOfDistance = getIndexForRadius(DISTANCE_RADIUS[i]);
                        mSearchRadiusRangeBar.setRangePinsByValue(0, indexOfDistance);
                        radiusRightSelectorValue = indexOfDistance;
                    }
                }
            } else {
                radiusRightSelectorValue = getIndexForRadius(distance);
                mSearchRadiusRangeBar.setRangePinsByValue(0, radiusRightSelectorValue);

            }
            isRangeBarSet = true;
        }
        return isRangeBarSet;
    }

    /**
     * Inputs are months and need RangeBarViewListener set. Equal values widen the right end by one
     * tick, or the left end at the last tick; reversed values are swapped. Example: (24, 24) becomes (24, 36), labels "2" and "3",
     * indices 2 and 3. Values that are not exact tick values fall to index 0.
     */
    public boolean setExperienceValues(int leftProgress, int rightProgress) {
        boolean isRangeBarSet = false;
        if (mTotalExpRangeBar != null && rangeBarViewListener != null) {
            // Taken before the swap; equal inputs get the widening below so the result spans at
            // least one tick step.
            boolean sameValue = leftProgress == rightProgress;
            if (leftProgress > rightProgress) {
                int temp = leftProgress;
                leftProgress = rightProgress;
                rightProgress = temp;
            }
            String leftLabel = getKeyOfValue(leftProgress, mExperienceMap);
            String rightLabel = getKeyOfValue(rightProgress, mExperienceMap);
            int leftSliderValue = getSliderValueFromCharSequence(leftLabel, experienceCharSeq);
            int rightSliderValue = getSliderValueFromCharSequence(rightLabel, experienceCharSeq);
            if (sameValue) {
                // Worked case for the last tick: (240, 240) resolves both ends to index 7, so the
                // left moves to 6, giving "6" and "7+".
                if (rightSliderValue < experienceCharSeq.length - 1) rightSliderValue++;
                else leftSliderValue--;
            }
            experienceLeftSelectorValue = leftSliderValue;
            experienceRightSelectorValue = rightSliderValue;
            isRangeBarSet = true;
            // Raised before the pins move so the experience listener's next callback only clears
            // it; setTotalExpText below then reports once.
            isExperienceTickerSetManually = true;
            mTotalExpRangeBar.setRangePinsByValue(experienceLeftSelectorValue, experienceRightSelectorValue);
            setTotalExpText(experienceLeftSelectorValue, experienceRightSelectorValue);
        }
        return isRangeBarSet;
    }

    /**
     * Amounts must match map values exactly, and an unknown amount resolves to index 0. (10000,
     * 50000) gives indices 1 and 3 and the text "10k - 50k". If left is MIN_SALARY and right is
     * MAX_SALARY, nothing is moved or reported and the bar keeps its pins.
     */
    public void setSalaryRangeValues(int leftProgress, int rightProgress) {
        // These locals shadow the fields and default to the full range, so an end left at its
        // extreme stays at 0 or 4; e.g. (0, 25000) gives 0 and 2.
        int salaryLeftSelectorValue = 0;
        int salaryRightSelectorValue = 4;
        boolean changeText = false;
        if (mMonthlySalaryRangeBar != null && rangeBarViewListener != null) {

            if (leftProgress != MIN_SALARY) {
                String key = getKeyOfValue(leftProgress, mMonthlySalaryMap);
                salaryLeftSelectorValue = getSliderValueFromCharSequence(key, salaryCharSeq);
                changeText = true;
            }
            if (rightProgress != MAX_SALARY) {
                String key = getKeyOfValue(rightProgress, mMonthlySalaryMap);
                salaryRightSelectorValue = getSliderValueFromCharSequence(key, salaryCharSeq);
                changeText = true;
            }
            // The fields are written before setMonthlySalaryText, which reads them to compute the
            // amounts.
            if (changeText) {
                this.salaryLeftSelectorValue = salaryLeftSelectorValue;
                this.salaryRightSelectorValue = salaryRightSelectorValue;
                this.isSalaryTickerSetManually = true;
                mMonthlySalaryRangeBar.setRangePinsByValue(salaryLeftSelectorValue, salaryRightSelectorValue);
                setMonthlySalaryText(salaryLeftSelectorValue, salaryRightSelectorValue);
            }
        }
    }

    /**
     * Builds the label from the positions and the amounts from the selector fields; every caller
     * shown sets those fields to the same indices first. Requires a non-null rangeBarViewListener.
     */
    private void setMonthlySalaryText(int position1, int position2) {
        /**
         * The values are fetched by their String key from mMonthlySalaryMap.
         */
        String leftLabel = "";
        String rightVarLabel = "";

        // End ticks get spelled-out text with a trailing space: (0, 4) gives "Below 10k  - Above
        // 50k " and (0, 2) gives "Below 10k  - 25k".
        if (position1 == 0) leftLabel = "Below 10k ";
        if (position2 == 4) rightVarLabel = "Above 50k ";
        if (!(position1 == 0 && position2 == 4)) {
            if (position1 != 0) leftLabel = String.valueOf(salaryCharSeq[position1]);
            if (position2 != 4) rightVarLabel = String.valueOf(salaryCharSeq[position2]);
        }
        String label = String.format(Locale.getDefault(), "%s - %s", leftLabel, rightVarLabel);

        // The tick text is turned back into a map key. "< 10k" becomes "Below 10k" (0), "> 50k"
        // becomes "Above 50k" (MAX_SALARY), and "25k" stays as is (25000). The amounts are sent as
        // strings.
        String valueFrom = String.valueOf(salaryCharSeq[salaryLeftSelectorValue]);
        String valueTo = String.valueOf(salaryCharSeq[salaryRightSelectorValue]);

        if (valueFrom.contains("<")) {
            valueFrom = valueFrom.replace("<", "Below");
        }
        if (valueTo.contains(">")) {
            valueTo = valueTo.replace(">", "Above");
        }
        valueFrom = String.valueOf(mMonthlySalaryMap.get(valueFrom.trim()));
        valueTo = String.valueOf(mMonthlySalaryMap.get(valueTo.trim()));
        rangeBarViewListener.onRangeBarValueChanged(SALARY_RANGEBAR, label, valueFrom, valueTo);
    }

    /**
     * Indices 2 and 3 send "2 - 3 Years" with the values "24" and "36" (months) under type code
     * 22.
     */
    private void setTotalExpText(int position1, int position2) {
        String label = String.format(Locale.getDefault(), "%s - %s Years", experienceCharSeq[position1], experienceCharSeq[position2]);

        String valueFrom = String.valueOf(experienceCharSeq[experienceLeftSelectorValue]);
        String valueTo = String.valueOf(experienceCharSeq[experienceRightSelectorValue]);

        valueFrom = String.valueOf(mExperienceMap.get(valueFrom));
        valueTo = String.valueOf(mExperienceMap.get(valueTo));
        rangeBarViewListener.onRangeBarValueChanged(EXPERIENCE_RANGEBAR, label, valueFrom, valueTo);
    }

    /**
     * Index 1 gives "50 KMS"; an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private void setSearchRadiusText(int position) {
        String value = String.format(Locale.getDefault(), "%d KMS", DISTANCE_RADIUS[position]);
    }

    private void setUpRangeListeners() {
        experienceRangeBarListener = new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Parsed pin values are used as tick indices, the same units as the selector
                // fields; a pin value that is not an integer throws NumberFormatException.
                int leftValue = Integer.parseInt(leftPinValue);
                int rightValue = Integer.parseInt(rightPinValue);
                // A raised flag means the code moved the pins itself, so this callback only clears
                // it.
                if (!isExperienceTickerSetManually) {
                    boolean leftTickerChanged = experienceLeftSelectorValue != leftValue;
                    boolean rightTickerChanged = experienceRightSelectorValue != rightValue;
                    // With both pins on one tick, the stored range is restored and the flag is
                    // raised so the restoring move isn't handled as a drag. The restore used
                    // depends on which pin left its stored index.
                    if (leftValue == rightValue) {
                        if (leftTickerChanged) {
                            isExperienceTickerSetManually = true;
                            rangeBar.setEnabled(true);
                            rangeBar.setRangePinsByValue(experienceLeftSelectorValue, experienceRightSelectorValue);
                        } else if (rightTickerChanged) {
                            isExperienceTickerSetManually = true;
                            rangeBar.setSeekPinByValue(experienceRightSelectorValue);
                        }
                    } else {
                        // A real range: store the indices, then report the label and months.
                        experienceLeftSelectorValue = leftValue;
                        experienceRightSelectorValue = rightValue;
                        setTotalExpText(leftValue, rightValue);
                    }
                } else {
                    isExperienceTickerSetManually = false;
                }
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {
            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
            }
        };
        /*
          This listener sets the text and sends the interaction back to the RangeBarViewListener
         */
        salaryRangeBarListener = new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                int leftValue = Integer.parseInt(leftPinValue);
                int rightValue = Integer.parseInt(rightPinValue);
                // Same flag and collapse handling as the experience listener, using the salary
                // fields and ticks 0 to 4.
                if (!isSalaryTickerSetManually) {
                    boolean leftTickerChanged = salaryLeftSelectorValue != leftValue;
                    boolean rightTickerChanged = salaryRightSelectorValue != rightValue;
                    if (leftValue == rightValue) {
                        if (leftTickerChanged) {
                            isSalaryTickerSetManually = true;
                            rangeBar.setEnabled(true);
                            rangeBar.setRangePinsByValue(salaryLeftSelectorValue, salaryRightSelectorValue);
                        } else if (rightTickerChanged) {
                            isSalaryTickerSetManually = true;
                            rangeBar.setSeekPinByValue(salaryRightSelectorValue);
                        }
                    } else {
                        salaryLeftSelectorValue = leftValue;
                        salaryRightSelectorValue = rightValue;
                        setMonthlySalaryText(leftValue, rightValue);
                    }
                } else {
                    isSalaryTickerSetManually = false;
                }
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {
            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
            }
        };
        // Tracks only the right pin index; radius changes are not sent to rangeBarViewListener.
        radiusRangeListener = new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                radiusRightSelectorValue = Integer.parseInt(rightPinValue);
                setSearchRadiusText(radiusRightSelectorValue);
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {
            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
            }
        };

    }

    /**
     * Must be set before any programmatic setter, which otherwise leaves the pins untouched.
     */
    public void setRangeBarViewListener(RangeBarViewListener rangeBarViewListener) {
        this.rangeBarViewListener = rangeBarViewListener;
    }

    /**
     * Call once per bar after construction, with code 11 for salary, 22 for experience or 33 for
     * radius.
     */
    public void setRangeBar(int rangeBarType, RangeBar rangeBar) {
        setUpData(rangeBarType, rangeBar);
    }

    /**
     * Returns false and changes nothing without a listener. Each attached bar goes back to its
     * defaults. Salary and experience also raise their flag and report their text, while radius
     * only moves its pins.
     */
    private boolean resetAllOptions() {
        if (rangeBarViewListener != null) {
            if (mTotalExpRangeBar != null) {
                experienceLeftSelectorValue = EXPERIENCE_DEFAULT_LEFT_SELECTOR_VALUE;
                experienceRightSelectorValue = EXPERIENCE_DEFAULT_RIGHT_SELECTOR_VALUE;
                isExperienceTickerSetManually = true;
                mTotalExpRangeBar.setRangePinsByValue(experienceLeftSelectorValue, experienceRightSelectorValue);
                setTotalExpText(experienceLeftSelectorValue, experienceRightSelectorValue);
            }

            if (mSearchRadiusRangeBar != null) {
                mSearchRadiusRangeBar.setRangePinsByValue(RADIUS_DEFAULT_LEFT_SELECTOR_VALUE, RADIUS_DEFAULT_RIGHT_SELECTOR_VALUE);
                radiusRightSelectorValue = RADIUS_DEFAULT_RIGHT_SELECTOR_VALUE;
            }

            if (mMonthlySalaryRangeBar != null) {
                salaryLeftSelectorValue = SALARY_DEFAULT_LEFT_SELECTOR_VALUE;
                salaryRightSelectorValue = SALARY_DEFAULT_RIGHT_SELECTOR_VALUE;
                isSalaryTickerSetManually = true;
                mMonthlySalaryRangeBar.setRangePinsByValue(salaryLeftSelectorValue, salaryRightSelectorValue);
                setMonthlySalaryText(salaryLeftSelectorValue, salaryRightSelectorValue);
            }
            return true;
        }
        return false;
    }
}
