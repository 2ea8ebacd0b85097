/** Stand-in for AndroidPicker (cn.qqtheme.framework.picker): picks one of a list of strings. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

public class OptionPicker extends WheelPicker {
    private final List<String> items;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        // The wheel is Android's own NumberPicker, unlike AndroidPicker, which draws its options
        // in its own WheelView; it opens on the first item.
        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setMaxValue(items.size() - 1);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            int index = wheel.getValue();
            listener.onOptionPicked(index, items.get(index));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
