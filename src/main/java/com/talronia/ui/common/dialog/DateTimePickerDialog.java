/*
 * Shows a two-step picker inside an AlertDialog: first a date, then a time. The OK button moves
 * from the date step to the time step, and the back button steps back or closes. Both click
 * listeners read and flip isDateStep, which decides which picker and which header string are
 * visible. When a PreBookingResponse is given, onCreate turns its minimum and maximum booking
 * offsets into absolute dates, and the final OK is accepted only inside them; otherwise the choice
 * goes to the listener at once. The chosen moment reaches the caller as a Calendar through
 * DateTimeListener, and then the dialog dismisses itself.
 */
package com.talronia.ui.common.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimePickerDialog extends AlertDialog {
    DateTimeListener listener;
    PreBookingResponse preBooking;
    private RideLaterConfirmBookingActivity activity;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView headerText;
    private ImageButton backButton;
    private Button okButton;
    /**
     * True while the date picker is on screen; OkClickListener sets it false and BackClickListener
     * sets it back to true.
     */
    private boolean isDateStep = true;
    private Date selectedDate;
    /**
     * Offsets from now in milliseconds, copied from the pre-booking response in onCreate; both
     * stay null when no response is given.
     */
    private Long minBookingTime, maxBookingTime;
    /**
     * Absolute bounds derived from the offsets; they are set, and read, only when preBooking is
     * non-null.
     */
    private Date minDate;
    private Date maxDate;

    public DateTimePickerDialog(RideLaterConfirmBookingActivity context, DateTimeListener dateTimeListener, PreBookingResponse preBooking) {
        super(context);
        this.activity = context;
        this.listener = dateTimeListener;
        this.preBooking = preBooking;
    }

    /**
     * Must run after setContentView in onCreate, because it looks the views up in the inflated
     * layout. The time picker starts hidden so the dialog opens on the date step.
     */
    private void initViews() {

        timePicker = findViewById(R.id.timePicker);
        timePicker.setVisibility(View.GONE);
        datePicker = findViewById(R.id.datePicker);
        okButton = findViewById(R.id.btn_okay);
        backButton = findViewById(R.id.ibtn_back);
        headerText = findViewById(R.id.txt_header);

        headerText.setText(activity.getString(R.string.select_date));
        bindListeners();

    }

    private void bindListeners() {
        backButton.setOnClickListener(new BackClickListener());
        okButton.setOnClickListener(new OkClickListener());

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The minimum is one second before now, so today's date, which init below takes from a
        // Calendar captured just before this line, is not earlier than the minimum.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);

        // Opens on today's date. The change callback is empty because the picker values are read
        // only when OK is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    }
                });

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // hourOfDay has value of 0 to 23
            }
        });
    }

    /**
     * Turns the millisecond offsets into whole minutes by integer division, so partial minutes are
     * dropped: 1,800,000 ms gives 1800 s and then 30 minutes, while 90,000 ms gives only 1 minute.
     * Each bound is a fresh Calendar at the current time moved forward by that many minutes.
     */
    private void computeBookingRange() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, (int) (minBookingTime / 1000) / 60);
        minDate = calendar.getTime();

        calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, (int) (maxBookingTime / 1000) / 60);
        maxDate = calendar.getTime();

    }

    /**
     * Shows the text in a MiCabDialog over the owning activity, with the standard alert title and
     * a single OK button.
     */
    public void showMessage(String message) {
        MiCabDialog alertDialog = new MiCabDialog(activity, message);
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_time);
        // A fully transparent window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initViews();

        // Without a pre-booking response the range is never computed, and the OK handler then
        // skips validation.
        if (preBooking != null) {
            minBookingTime = preBooking.getMinBookingTime();
            maxBookingTime = preBooking.getMaxBookingTime();
            computeBookingRange();
        }

    }

    public interface DateTimeListener {
        void onDateTimeSelected(Calendar time);
    }

    private class OkClickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {

            // The first OK only switches to the time step; nothing is reported yet.
            if (isDateStep) {
                isDateStep = false;
                datePicker.setVisibility(View.GONE);
                timePicker.setVisibility(View.VISIBLE);
                headerText.setText(activity.getString(R.string.select_time));
            } else {
                // With a response, a choice outside the range keeps the dialog open on the time
                // step. Without one, the choice is taken as it is.
                if (preBooking != null && isSelectionValid()) {
                    confirmSelection();
                }
                if (preBooking == null) {
                    confirmSelection();
                }

            }
        }

        /**
         * Builds the moment from the date picker's year, month and day and the time picker's
         * 24-hour hour and minute. It starts from a Calendar set to now, so seconds and
         * milliseconds keep the current clock values. The listener receives the Calendar itself,
         * and then the dialog closes.
         */
        private void confirmSelection() {
            Calendar calendar = Calendar.getInstance();

            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            selectedDate = calendar.getTime();

            listener.onDateTimeSelected(calendar);
            dismiss();
        }

        /**
         * Builds the same moment as confirmSelection and accepts it when it is neither before
         * minDate nor after maxDate, so both ends count as valid. Take a range of 30 minutes to 7
         * days ahead: a time 10 minutes from now fails. The message then replaces the resource's
         * mintym and maxtym placeholders with the two bounds, each printed as month/day/year, then
         * a new line, then a 12-hour time with AM/PM.
         */
        private boolean isSelectionValid() {
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            selectedDate = calendar.getTime();
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy,\nhh:mm aa");
            if (selectedDate.before(minDate) || selectedDate.after(maxDate)) {
                showMessage(String.format(
                        activity.getString(R.string.date_time_between)
                                .replace("mintym", dateFormat.format(minDate))
                                .replace("maxtym", dateFormat.format(maxDate))));
                return false;
            }
            return true;
        }
    }

    /**
     * On the date step, back closes the dialog and reports nothing. On the time step it returns to
     * the date picker, which still holds the date already chosen.
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isDateStep) {
                dismiss();
            } else {
                isDateStep = true;
                datePicker.setVisibility(View.VISIBLE);
                timePicker.setVisibility(View.GONE);
                headerText.setText(activity.getString(R.string.select_date));

            }
        }
    }
}
