// Stands in for jaaksi PickerView's NumericWheelAdapter (org.jaaksi.pickerview): the whole numbers min..max.
package org.jaaksi.pickerview.adapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int mMinValue;
    private final int mMaxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        mMinValue = minValue;
        mMaxValue = maxValue;
    }

    @Override
    public int getItemCount() {
        return Math.max(0, mMaxValue - mMinValue + 1);
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemCount() ? mMinValue + index : 0;
    }
}
