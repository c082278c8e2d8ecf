// Stand-in for the Android-PickerView library's TimePickerView: an hours/minutes
// android.app.TimePickerDialog that hands the picked time on as a Date.
package com.bigkoo.pickerview;

import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type { HOURS_MINS }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Calendar time = Calendar.getInstance();
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    /**
     * The type is ignored, and the dialog always shows hours and minutes; the library picks its
     * wheels by this type.
     */
    public TimePickerView(Context context, Type type) {
        this.context = context;
    }

    public void setTime(Date date) {
        time.setTime(date);
    }

    // The dialog's wheels have no wrap-around setting.
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            time.set(Calendar.HOUR_OF_DAY, hour);
            time.set(Calendar.MINUTE, minute);
            if (listener != null) {
                listener.onTimeSelect(time.getTime());
            }
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
