// Stands in for jaaksi PickerView's WheelAdapter (org.jaaksi.pickerview, github.com/jaaksi/pickerview), which no
// registry serves: the items a picker wheel shows.
package org.jaaksi.pickerview.adapter;

public interface WheelAdapter<T> {

    int getItemCount();

    T getItem(int index);
}
