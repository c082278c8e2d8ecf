/*
 * Shows a form for creating or editing a product category and sends it to the server. A caller
 * starts the screen with getAddNewIntent or getModifyIntent. onCreate binds the views, then
 * processIntentData reads the mode and, when editing, fills the form from the passed
 * ClassifyModel. The three exclusive display options are tracked only by which TextView is
 * disabled, and only the custom option shows the time range panel, whose start and end are picked
 * from a shared list of quarter-hour strings. Saving validates the form, builds a JSON string and
 * posts it to a create or update path, then closes the screen with RESULT_OK when the response
 * error is "0".
 */
package com.dorronor.waimaibiz.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BaseResponse;
import com.biz.httputils.mode.ClassifyModel;
import com.biz.httputils.mode.SettingTimeModel;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AddOrModifyClassify extends AppCompatActivity {

    /**
     * Mode values carried in the intent under INTENT_DATA_TYPE. processIntentData shows an error
     * toast for any other value, including the -1 default used when the extra is absent.
     */
    public static final int ACTIVITY_DISPLAY_TYPE_ADD_NEW = 18;
    public static final int ACTIVITY_DISPLAY_TYPE_MODIFY = 19;

    ImageView titleBack;
    TextView rightTv;
    EditText etClassfyName;
    EditText etSortNum;
    TextView tvCustomDisplay;
    TextView tvNoDisplay;
    TextView tvAllDisplay;
    TextView tvStartTime;
    TextView tvEndTime;
    Button bt_save;
    TextView textView17;
    ConstraintLayout constraintLayout;
    TextView titleName;
    private int displayType;
    private static final String INTENT_DATA_TYPE = "display_type";
    private static final String INTENT_DATA_DATA = "display_data";
    private OptionsPickerView<String> startTimePicker;
    /**
     * Id of the category being edited. It is set only in modify mode and is sent as cate_id on
     * update; for a new category it stays null.
     */
    private String cate_id;

    /**
     * These values are sent as the show_type string: custom goes out as "1", all day as "0" and
     * hidden as "-1".
     */
    private static final int DISPLAY_SETTING_CUSTOM_DISPLAY = 1;
    private static final int DISPLAY_SETTING_ALL_DAY = 0;
    private static final int DISPLAY_SETTING_NO_DISPLAY = -1;
    /**
     * Built on first use by getStartTimePicker or getEndTimePicker. Twenty-four hours at four
     * quarter-hour steps gives 96 entries from "00:00" to "23:45", and each entry's index is its
     * position in time order.
     */
    private ArrayList<String> timeStrings;

    public static Intent getAddNewIntent(Context context) {
        Intent intent = new Intent(context, AddOrModifyClassify.class);
        intent.putExtra(INTENT_DATA_TYPE, ACTIVITY_DISPLAY_TYPE_ADD_NEW);
        return intent;
    }

    /**
     * The category is put as a Serializable extra and is read back with getSerializableExtra in
     * processIntentData.
     */
    public static Intent getModifyIntent(Context context, ClassifyModel category) {
        Intent intent = new Intent(context, AddOrModifyClassify.class);
        intent.putExtra(INTENT_DATA_TYPE, ACTIVITY_DISPLAY_TYPE_MODIFY);
        intent.putExtra(INTENT_DATA_DATA, category);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_modify_classify);
        // Views must be bound before processIntentData runs, because it writes to titleName and to
        // the form fields.
        ButterKnife.bind(this);
        processIntentData();
    }

    private void processIntentData() {
        displayType = getIntent().getIntExtra(INTENT_DATA_TYPE, -1);
        if (displayType == ACTIVITY_DISPLAY_TYPE_ADD_NEW) {
            titleName.setText(R.string.添加分类);
        } else if (displayType == ACTIVITY_DISPLAY_TYPE_MODIFY) {
            titleName.setText(R.string.修改分类);
            ClassifyModel categoryModel = (ClassifyModel) getIntent().getSerializableExtra(INTENT_DATA_DATA);
            displayWithData(categoryModel);
            cate_id = categoryModel.getCate_id();
        } else {
            Toast.makeText(this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the form from a saved category. show_type is parsed as an integer; a non-numeric value
     * shows an error toast and leaves the display choice untouched.
     */
    private void displayWithData(ClassifyModel categoryModel) {
        if (categoryModel == null) {
            Toast.makeText(AddOrModifyClassify.this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
            return;
        }

        etClassfyName.setText(categoryModel.getTitle());
        etSortNum.setText(categoryModel.getOrderby());

        int type = -1;
        try {
            type = Integer.parseInt(categoryModel.getShow_type());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AddOrModifyClassify.this, R.string.程序出错啦, Toast.LENGTH_SHORT).show();
            return;
        }
        // A throwaway View carrying the id of the matching option lets processTextViewState set
        // the same state a tap would. An unknown value such as 2 falls back to all day.
        View view = new View(this);
        switch (type) {
            case DISPLAY_SETTING_ALL_DAY:
                view.setId(R.id.tv_all_display);
                break;
            case DISPLAY_SETTING_CUSTOM_DISPLAY:
                view.setId(R.id.tv_custom_display);
                break;
            case DISPLAY_SETTING_NO_DISPLAY:
                view.setId(R.id.tv_no_display);
                break;
            default:
                view.setId(R.id.tv_all_display);
                break;
        }
        processTextViewState(view);
        // Only custom display reads settime. Its stime and ltime strings are written directly into
        // the time fields without being checked against the quarter-hour list.
        if (type == DISPLAY_SETTING_CUSTOM_DISPLAY) {
            SettingTimeModel settingTimeModel = categoryModel.getSettime();
            tvStartTime.setText(settingTimeModel.getStime());
            tvEndTime.setText(settingTimeModel.getLtime());
        }
    }

    /**
     * Single click entry point for every bound clickable view, dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.yiludaojia.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.tv_all_display:
            case R.id.tv_custom_display:
            case R.id.tv_no_display:
                processTextViewState(view);
                break;
            case R.id.tv_start_time:
                OptionsPickerView<String> startTimePicker = getStartTimePicker();
                // Preselects the current start in the picker. Text that is not in the list, such
                // as "08:10", leaves the wheel at index 0 ("00:00").
                int startTime = 0;
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    int index = timeStrings.indexOf(tvStartTime.getText().toString());
                    if (index != -1) {
                        startTime = index;
                    }
                }

                startTimePicker.setSelectOptions(startTime);
                startTimePicker.show();
                break;
            case R.id.tv_end_time:
                // The end picker offers only times after the start, so it cannot open until a
                // start has been chosen.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    Toast.makeText(AddOrModifyClassify.this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                OptionsPickerView<String> endTimePicker = getEndTimePicker(tvStartTime.getText().toString());
                if (endTimePicker != null) {
                    endTimePicker.show();
                }
                break;
            case R.id.bt_save:
                // Any mode other than add, including the invalid-mode case, saves through the
                // update path with cate_id.
                if (displayType == ACTIVITY_DISPLAY_TYPE_ADD_NEW) {
                    requestToCreate("biz/waimai/product/cate/create", null);
                } else {
                    requestToCreate("biz/waimai/product/cate/update", cate_id);
                }
                break;
        }
    }

    /**
     * A null from getParams means validation failed and a toast has already been shown, so no
     * request is sent and no progress dialog appears.
     */
    private void requestToCreate(String url, String cateId) {
        String param = getParams(cateId);
        if (param == null) {
            return;
        }

        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequestWithGenericity(url, param, new HttpRequestCallbackWithGenericity<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                ProgressDialogUtil.dismiss();
                // An error field of "0" means the server accepted the request. A null cateId
                // selects the add wording over the modify wording for both the success and the
                // failure message.
                if ("0".equals(data.getError())) {
                    String successString;
                    if (cateId == null) {
                        successString = getString(R.string.添加成功);
                    } else {
                        successString = getString(R.string.修改成功);
                    }
                    ToastUtil.show(AddOrModifyClassify.this, successString);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    String failString;
                    if (cateId == null) {
                        failString = getString(R.string.添加失败);
                    } else {
                        failString = getString(R.string.修改失败);
                    }
                    Toast.makeText(AddOrModifyClassify.this, failString, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int statusCode, String erroMsg) {
                ProgressDialogUtil.dismiss();
            }
        });
    }

    /**
     * Returns null after a toast when the title or sort number is empty, or when custom display
     * lacks either time. Otherwise it builds JSON with title, order_by, parent_id fixed at "0" and
     * show_type; stime and ltime are added only for custom display, and cate_id only when editing.
     * For example, an all-day edit of a category named Drinks with sort number 3 yields order_by
     * "3", show_type "0" and the category's cate_id.
     */
    private String getParams(String cateId) {
        if (TextUtils.isEmpty(etClassfyName.getText().toString()) || TextUtils.isEmpty(etSortNum.getText().toString())) {
            Toast.makeText(this, R.string.请将内容填写完整, Toast.LENGTH_SHORT).show();
            return null;
        }

        if (getDisplaySetting() == DISPLAY_SETTING_CUSTOM_DISPLAY) {
            if (TextUtils.isEmpty(tvStartTime.getText().toString())
                    || TextUtils.isEmpty(tvEndTime.getText().toString())) {
                Toast.makeText(this, R.string.请选择时间, Toast.LENGTH_SHORT).show();
                return null;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", etClassfyName.getText().toString());
            jsonObject.put("order_by", etSortNum.getText().toString());
            jsonObject.put("parent_id", "0");
            jsonObject.put("show_type", getDisplaySetting() + "");
            if (getDisplaySetting() == DISPLAY_SETTING_CUSTOM_DISPLAY) {
                jsonObject.put("stime", tvStartTime.getText().toString());
                jsonObject.put("ltime", tvEndTime.getText().toString());
            }
            if (cateId != null) {
                jsonObject.put("cate_id", cateId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    // The selected option is the one shown disabled
    private int getDisplaySetting() {
        if (!tvAllDisplay.isEnabled()) {
            return DISPLAY_SETTING_ALL_DAY;
        } else if (!tvNoDisplay.isEnabled()) {
            return DISPLAY_SETTING_NO_DISPLAY;
        } else {
            return DISPLAY_SETTING_CUSTOM_DISPLAY;
        }
    }

    /**
     * Opens an hours-and-minutes wheel preset to the current time. The chosen time is written to
     * textView as HH:mm, and the Date is kept as the view's tag.
     */
    private void showPickTimeDialog(final TextView textView) {
        TimePickerView mTimePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(true);
        mTimePickerView.setCancelable(true);
        //时间选择后回调
        mTimePickerView.setOnTimeSelectListener(date -> {
            textView.setText(fomatDate(date));
            textView.setTag(date);
        });
        mTimePickerView.show();
    }

    /**
     * One start picker is created and then reused, since its options never change.
     */
    private OptionsPickerView<String> getStartTimePicker() {
        if (timeStrings == null) {
            timeStrings = getTimeStrings();
        }
        if (startTimePicker != null) {
            return startTimePicker;
        } else {
            startTimePicker = new OptionsPickerView<>(this);
            startTimePicker.setPicker(timeStrings);
            startTimePicker.setCyclic(false);
            startTimePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    tvStartTime.setText(timeStrings.get(options1));
                    // Keeps the end after the start: if the new start index is at or past the
                    // end's index, the end is cleared. With an end of "09:00" (index 36), choosing
                    // "09:00" or later clears it. An end text that is not in the list has index
                    // -1, so it is always cleared.
                    String endTimeText = tvEndTime.getText().toString();
                    if (!TextUtils.isEmpty(endTimeText) && options1 >= timeStrings.indexOf(endTimeText)) {
                        tvEndTime.setText("");
                    }
                }
            });
            startTimePicker.setTitle("开始时间设置");
            return startTimePicker;
        }
    }



    /**
     * A new picker is built on every call because its options depend on the current start: only
     * entries after the start's index are offered. With a start of "23:00" (index 92), it shows
     * "23:15", "23:30" and "23:45". With "23:45" the sublist is empty, so a toast is shown and
     * null is returned. A start not in the list gives index -1, so all 96 entries are offered.
     */
    private OptionsPickerView<String> getEndTimePicker(String startTime) {
        if (timeStrings == null) {
            timeStrings = getTimeStrings();
        }
        ArrayList<String> stringList = null;
        if (!TextUtils.isEmpty(startTime)) {
            int index = timeStrings.indexOf(startTime);
            if (index == timeStrings.size()) {
                Toast.makeText(this, "没有时间可以选择", Toast.LENGTH_SHORT).show();
                return null;
            }
            List<String> subList = timeStrings.subList(index + 1, timeStrings.size());
            stringList = new ArrayList<>();
            stringList.addAll(subList);
        }

        if (stringList == null || stringList.isEmpty()) {
            Toast.makeText(this, "没有时间可以选择", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // The listener maps the wheel index back to a string through this call's own list, not
            // through timeStrings, since the indexes are offset by the start.
            List<String> endTimes = stringList;
            OptionsPickerView<String> mEndTimePicker = new OptionsPickerView<>(this);
            mEndTimePicker.setPicker(stringList);
            mEndTimePicker.setCyclic(false);
            mEndTimePicker.setTitle("结束时间设置");
            mEndTimePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    tvEndTime.setText(endTimes.get(options1));
                }
            });
            return mEndTimePicker;
        }
    }

    private String fomatDate(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }


    /**
     * Enables all three options, then disables the chosen one, so when the id matches exactly one
     * option is disabled; getDisplaySetting reads the choice back from that. The time panel is
     * visible only for custom. An id that matches none leaves all three enabled, which
     * getDisplaySetting reads as custom.
     */
    private void processTextViewState(View view) {
        tvAllDisplay.setEnabled(true);
        tvCustomDisplay.setEnabled(true);
        tvNoDisplay.setEnabled(true);

        switch (view.getId()) {
            case R.id.tv_all_display:
                tvAllDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_custom_display:
                tvCustomDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_no_display:
                tvNoDisplay.setEnabled(false);
                constraintLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Formats each slot as zero-padded HH:mm, the same text the pickers write into the time fields
     * and later look up with indexOf.
     */
    private ArrayList<String> getTimeStrings() {
        ArrayList<String> result = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            for (int intervalMinute = 0; intervalMinute < 60; intervalMinute += 15) {
                result.add(String.format("%02d:%02d", hour, intervalMinute));
            }
        }
        return result;
    }

}
