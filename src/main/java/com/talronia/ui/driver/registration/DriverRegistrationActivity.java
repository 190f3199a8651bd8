/*
 * Runs a four-page driver sign-up screen: a ViewFlipper shows one page at a time, a step progress
 * bar tracks it, and the Save/Next and toolbar back buttons move between pages. On creation the
 * activity asks its injected presenter for pre-sign-up data. The presenter answers through
 * populateForm, which fills every spinner from that response and from string resources. Spinner
 * choices and the first page's text fields are copied into a shared RegistrationForm, which
 * onCreate must create before any setter runs. In each spinner that gets a selection listener,
 * position 0 is a hint row that the listener ignores.
 */
package com.talronia.ui.driver.registration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.talronia.customview.EditTextWithErrorView;
import com.talronia.helpers.UiUtils;
import com.talronia.models.DriverDocumentInfo;
import com.talronia.models.VehicleDocumentTypeModel;
import com.talronia.networkutil.model.responsemodels.PreSignUpResponse;
import com.talronia.networkutil.model.responsemodels.ServiceAreaList;
import com.talronia.networkutil.model.responsemodels.ServiceTypeList;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.driver.registration.model.RegistrationForm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

public class DriverRegistrationActivity extends DaggerAppCompatActivity implements DriverRegistrationContract.RegistrationView {

    /**
     * Filled during super.onCreate, where DaggerAppCompatActivity performs injection, so it must
     * not be touched before that call; DriverRegistrationActivityInjector.injectPresenter writes
     * it directly.
     */
    @Inject
    DriverRegistrationContract.Presenter presenter;

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    @BindView(R.id.state_progress_bar)
    StateProgressBar stateProgressBar;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.btn_save)
    Button btnSaveAndNext;

    @BindView(R.id.edt_first_name)
    EditTextWithErrorView edtFirstName;
    @BindView(R.id.edt_last_name)
    EditTextWithErrorView edtLastName;
    /**
     * A Button rather than a text field: its label carries the picked date as day-month-year, and
     * saveDriverInfo reads that label back as FieldThree.
     */
    @BindView(R.id.date_picker_dob)
    Button datePickerDob;
    @BindView(R.id.edt_email)
    EditTextWithErrorView edtEmail;
    @BindView(R.id.spn_signup_country_code)
    Spinner spinnerCountryCode;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.spn_service_type)
    Spinner spinnerServiceType;
    @BindView(R.id.spn_transmission_type)
    Spinner spinnerTransmissionType;
    @BindView(R.id.spn_service_city)
    Spinner spinnerServiceCity;
    @BindView(R.id.edt_address_line1)
    EditTextWithErrorView edtAddressLine1;
    @BindView(R.id.edt_address_line2)
    EditTextWithErrorView edtAddressLine2;
    @BindView(R.id.spn_country)
    Spinner spinnerCountry;
    @BindView(R.id.edt_state)
    EditTextWithErrorView edtState;
    @BindView(R.id.edt_city)
    EditTextWithErrorView edtCity;
    @BindView(R.id.edt_postal_code)
    EditTextWithErrorView edtPostalCode;
    @BindView(R.id.edt_po_box)
    EditTextWithErrorView edtPoBox;
    @BindView(R.id.spn_car_condition)
    Spinner spinnerCarCondition;
    @BindView(R.id.spn_category)
    Spinner spinnerCategory;

    private Spinner vehicleDocumentTypeSpinner;
    private Spinner documentTypeSpinner;

    private Unbinder unbinder;
    /**
     * Collects the values from every page; it is created in onCreate and written by saveDriverInfo
     * and by the spinner listeners.
     */
    RegistrationForm registrationForm;
    PreSignUpResponse preSignUpResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // ButterKnife.bind finds DriverRegistrationActivity_ViewBinding, which fills the @BindView
        // fields and wires the click methods; the returned Unbinder is kept so onDestroy can
        // release them.
        unbinder = ButterKnife.bind(this);

        // These lookups use findViewById on the inflated layout, so they must come after
        // setContentView.
        bindVehicleDocumentSpinner();
        bindDocumentSpinner();

        // Always start on the first page, child 0.
        viewFlipper.setDisplayedChild(0);
        txtTitle.setText(getString(R.string.registration));
        // The form must exist before loadPreSignUp, because the country-code setup run from
        // populateForm writes FieldFive into it.
        registrationForm = new RegistrationForm();
        // Shows progress and starts an asynchronous fetch; populateForm is called later on the
        // main thread.
        presenter.loadPreSignUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners; the binding throws
        // IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }

    /**
     * Copies page one into the form: the trimmed first name, last name and email go into FieldOne,
     * FieldTwo and FieldFour, and the date button's label goes untrimmed into FieldThree. Until a
     * date is picked, that label is whatever text the layout gives the button.
     */
    private void saveDriverInfo() {
        registrationForm.setFieldOne(edtFirstName.getText().trim());
        registrationForm.setFieldTwo(edtLastName.getText().trim());
        registrationForm.setFieldThree(datePickerDob.getText().toString());
        registrationForm.setFieldFour(edtEmail.getText().trim());
    }

    /**
     * Steps back one page, and the bar state is always the new page index plus one, so leaving
     * child 2 shows child 1 with state TWO. On the first page the activity finishes instead.
     * Values already saved in the form are kept.
     */
    @OnClick
    void toolbarBackButtonPress() {
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                this.finish();
                break;
            case 1:
                setProgressState(StateProgressBar.StateNumber.ONE);
                viewFlipper.setDisplayedChild(0);
                break;
            case 2:
                setProgressState(StateProgressBar.StateNumber.TWO);
                viewFlipper.setDisplayedChild(1);
                break;
            case 3:
                setProgressState(StateProgressBar.StateNumber.THREE);
                viewFlipper.setDisplayedChild(2);
                break;
        }
    }

    public void setProgressState(StateProgressBar.StateNumber state) {
        stateProgressBar.setCurrentStateNumber(state);
    }

    /**
     * Advances one page and one bar step, for example from child 1 with state TWO to child 2 with
     * state THREE. Only leaving page 0 saves anything, through saveDriverInfo. Pages 1 and 2 move
     * on without reading their fields, and on the last child, 3, a click changes nothing.
     */
    @OnClick
    public void onSaveNextClick() {
        switch (viewFlipper.getDisplayedChild()) {
            case 0:
                saveDriverInfo();
                setProgressState(StateProgressBar.StateNumber.TWO);
                viewFlipper.setDisplayedChild(1);
                break;
            case 1:
                setProgressState(StateProgressBar.StateNumber.THREE);
                viewFlipper.setDisplayedChild(2);
                break;
            case 2:
                setProgressState(StateProgressBar.StateNumber.FOUR);
                viewFlipper.setDisplayedChild(3);
                break;
            case 3:

                break;
        }
    }

    /**
     * Opens a date dialog preset to today's date from the device calendar; the date the user
     * confirms is written onto the button.
     */
    @OnClick
    public void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from zero, hence the +1. Picking day 7 of the
                        // third month gives monthOfYear 2 and the text "7-3-" followed by the
                        // year, with no zero padding.
                        datePickerDob.setText(String.valueOf(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year));
                    }
                }
                , year, month, day);

        datePickerDialog.show();
    }

    /**
     * Looks up the spinner and the add button inside content_documents, so that this section's
     * spn_document_type is found and not the vehicle section's.
     */
    private void bindDocumentSpinner() {
        View documentLayout = findViewById(R.id.content_documents);

        documentTypeSpinner = (Spinner) documentLayout.findViewById(R.id.spn_document_type);

        Button addDocumentBtn = (Button) documentLayout.findViewById(R.id.btn_add_save_document);
        addDocumentBtn.setOnClickListener(addDocumentClickListener);

    }

    /**
     * Initialized with the instance, before onCreate runs, so it is already non-null when
     * bindDocumentSpinner attaches it.
     */
    private View.OnClickListener addDocumentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Inserts a hint entry labelled with label_category at index 0 of the given list, which shifts
     * the real vehicle types to positions 1..n, and then shows the list. A chosen category is only
     * logged and is never stored in the form.
     */
    private void setupCategorySpinner(List<VehicleTypeList> vehicleTypeListList){
        VehicleTypeList vehicleTypeList1=new VehicleTypeList();
        vehicleTypeList1.setVehicleType(getString(R.string.label_category));

        vehicleTypeListList.add(0, vehicleTypeList1);

        ArrayAdapter<VehicleTypeList> categoryAdapter = new ArrayAdapter<>(this, R.layout.item_light_spinner, vehicleTypeListList);
        spinnerCategory.setAdapter(categoryAdapter);

        // A Spinner reports its initial selection, position 0 (the hint), once it is laid out, so
        // the position check stops that from counting as a choice.
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    com.b.common.log.Logger.debug(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Uses the same id as the driver document spinner, so the search is limited to
     * content_vehicle_documents.
     */
    private void  bindVehicleDocumentSpinner(){

        View vehicleDocuLayout = findViewById(R.id.content_vehicle_documents);
         vehicleDocumentTypeSpinner = (Spinner) vehicleDocuLayout.findViewById(R.id.spn_document_type);
    }

    /**
     * Prepends a hint labelled label_document_type and binds the list; a chosen vehicle document
     * type is only logged.
     */
    private void setupVehicleDocumentSpinner(List<VehicleDocumentTypeModel> vehicleDocumentTypeModels){
        VehicleDocumentTypeModel vehicleDocumentTypeModel=new VehicleDocumentTypeModel();
        vehicleDocumentTypeModel.setName(getString(R.string.label_document_type));

        vehicleDocumentTypeModels.add(0, vehicleDocumentTypeModel);

        ArrayAdapter<VehicleDocumentTypeModel> vehicleDocumentAdapter = new ArrayAdapter<>(this, R.layout.item_light_spinner, vehicleDocumentTypeModels);
        vehicleDocumentTypeSpinner.setAdapter(vehicleDocumentAdapter);

        vehicleDocumentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    com.b.common.log.Logger.debug(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Uses the same hint label as the vehicle document spinner but fills documentTypeSpinner from
     * the driver document types; a selection is only logged.
     */
    private void setupDocumentSpinner(List<DriverDocumentInfo> driverDocumentInfos) {
        DriverDocumentInfo hintModel = new DriverDocumentInfo();
        hintModel.setName(getString(R.string.label_document_type));

        driverDocumentInfos.add(0, hintModel);

        ArrayAdapter<DriverDocumentInfo> serviceTypeAdapter =
                new ArrayAdapter<>(this, R.layout.item_light_spinner, driverDocumentInfos);
        documentTypeSpinner.setAdapter(serviceTypeAdapter);

        documentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    com.b.common.log.Logger.debug(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Prepends a service-type hint. A real pick, at position 1 or higher, writes its display text
     * to FieldSix. Picking the hint again leaves the earlier FieldSix value in place.
     */
    private void setupServiceTypeSpinner(List<ServiceTypeList> serviceTypeList) {
        ServiceTypeList hintModel = new ServiceTypeList();
        hintModel.setServiceType(getString(R.string.label_service_type));

        serviceTypeList.add(0, hintModel);

        ArrayAdapter<ServiceTypeList> serviceTypeAdapter =
                new ArrayAdapter<>(this, R.layout.item_light_spinner, serviceTypeList);
        spinnerServiceType.setAdapter(serviceTypeAdapter);

        spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // ArrayAdapter renders each item with toString, so the stored text is the same
                // text the row displays.
                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    registrationForm.setFieldSix(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Entries come from R.array.transmission_type with no inserted hint. Index 0 is skipped, so
     * the array's first entry never reaches FieldSeven.
     */
    private void setupTransmissionSpinner() {

        ArrayAdapter<CharSequence> transmissionAdapter = ArrayAdapter.createFromResource(this,
                R.array.transmission_type, R.layout.item_light_spinner);
        spinnerTransmissionType.setAdapter(transmissionAdapter);

        spinnerTransmissionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    registrationForm.setFieldSeven(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Prepends a hint labelled label_service_cities; a real pick writes the area's display text to
     * FieldEight, and re-picking the hint keeps the old value.
     */
    private void setupServiceCitySpinner(List<ServiceAreaList> serviceAreaList) {
        ServiceAreaList hintModel = new ServiceAreaList();
        hintModel.setAreaName(getString(R.string.label_service_cities));

        serviceAreaList.add(0, hintModel);

        ArrayAdapter<ServiceAreaList> serviceAreaAdapter =
                new ArrayAdapter<>(this, R.layout.item_light_spinner, serviceAreaList);
        spinnerServiceCity.setAdapter(serviceAreaAdapter);

        spinnerServiceCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    registrationForm.setFieldEight(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a two-row list with the country hint at 0 and the single country from the response at
     * 1; choosing row 1 is only logged.
     */
    private void setupCountrySpinner(String country) {
        List<String> countryList = new ArrayList<>();
        countryList.add(0, getString(R.string.country));
        countryList.add(1, country);


        ArrayAdapter<String> countryAdapter =
                new ArrayAdapter<>(this, R.layout.item_light_spinner, countryList);
        spinnerCountry.setAdapter(countryAdapter);

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    com.b.common.log.Logger.debug(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Entries come from R.array.car_condition. Index 0 is skipped like a hint, and any other
     * choice is only logged.
     */
    private void setupCarConditionSpinner() {

        ArrayAdapter<CharSequence> transmissionAdapter = ArrayAdapter.createFromResource(this,
                R.array.car_condition, R.layout.item_light_spinner);
        spinnerCarCondition.setAdapter(transmissionAdapter);

        spinnerCarCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                // If user change the default selection
                // First item is disable and it is used for hint
                if (position != 0) {
                    com.b.common.log.Logger.debug(selectedItem);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Preselects the dialing code returned by the presenter's getToken, which the model reads from
     * the session's country code. A negative adapter position falls back to the first entry.
     * Unlike the other spinners, FieldFive is set once from the current selection, with no hint
     * row and no listener, so later changes to this spinner are not written to the form.
     */
    private void setupCountryCodeSpinner() {
        // Spinner country code
        SpinnerStringAdapter countryCodeAdapter =
                new SpinnerStringAdapter(this,
                        getResources().
                                getStringArray(R.array.array_country_code),
                        Color.BLACK);
        spinnerCountryCode.setAdapter(countryCodeAdapter);
        String country = "" + presenter.getToken();
        if (!TextUtils.isEmpty(country)) {
            int spinnerPosition = countryCodeAdapter.getPosition(country);
            spinnerCountryCode.setSelection(spinnerPosition >= 0 ? spinnerPosition : 0);
            registrationForm.setFieldFive(spinnerCountryCode.getSelectedItem().toString());
        }
    }


    @Override
    public void showProgress() {
        UiUtils.showLoading((Context) this);
    }

    /**
     * The presenter calls this on both success and error, so the loading indicator never outlives
     * the fetch.
     */
    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    /**
     * Runs from the presenter's success callback on the main thread. The country-code setup and
     * the listeners write into registrationForm, which onCreate has already created. Each
     * list-based setup prepends its hint row to the list it is given, so the real entries start at
     * position 1.
     */
    @Override
    public void populateForm(PreSignUpResponse preSignUpResponse) {
        this.preSignUpResponse = preSignUpResponse;

        setupCountryCodeSpinner();
        setupServiceTypeSpinner(preSignUpResponse.getServiceTypeList());
        setupTransmissionSpinner();
        setupServiceCitySpinner(preSignUpResponse.getServiceCities());
        setupCountrySpinner(preSignUpResponse.getCountry());
        setupCategorySpinner(preSignUpResponse.getVehicleTypeList());
        setupCarConditionSpinner();
        setupVehicleDocumentSpinner(preSignUpResponse.getVehicleDocumentTypesList());
        setupDocumentSpinner(preSignUpResponse.getDocumentTypes());
    }

}
