/*
 * Lets the user pick one cancellation reason for a tour and submit it. onCreate reads the tour id
 * and ride-share flag from the arguments and attaches the presenter, and the fragment asks the
 * presenter for reasons each time its view is created. The presenter answers through the
 * ViewContract methods here, which fill the adapter, switch between the list and the empty text,
 * and show dialogs. Submit sends the selected reason through the presenter, and a finishing
 * message ends the host activity with RESULT_OK once its dialog action completes.
 */
package com.talronia.ui.driver.cancelbooking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.models.CancellationReasonModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;

import dagger.android.support.DaggerFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CancelBookingFragment extends DaggerFragment implements CancelBookingContract.ViewContract {

    @BindView(R.id.txt_no_reasons_present)
    TextView txtNoReasonsPresent;

    @BindView(R.id.rv_reasons)
    RecyclerView rvReasons;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Inject
    CancelBookingContract.PresenterContract presenter;

    private Unbinder unbinder;
    private String tourId;
    private CancelBookingAdapter adapter;
    private TitleListener listener;
    private boolean rideShare = false;

    /**
     * Runs after the message dialog's action. getActivity() is null once the fragment is detached,
     * so the check avoids a NullPointerException at that point.
     */
    private MiCabDialog.ActionListener actionListener = new MiCabDialog.ActionListener() {

        @Override
        public void afterActionCompleted() {
            if (getActivity() == null) {
                return;
            }
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    };

    private void setupRecyclerDecoration() {
        // getContext() is null when the fragment is not attached; in that case the divider is
        // skipped instead of crashing.
        if (getContext() == null) {
            return;
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_cancel_booking_recyclerview));
        rvReasons.addItemDecoration(itemDecoration);
    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showMessage(String message) {
        DialogManager.showMiCabDialog(getContext(), message);
    }

    @Override
    public void showReasons(List<CancellationReasonModel> reasons) {
        // A fresh adapter on each call, so any earlier selection is dropped when the reasons are
        // shown again.
        adapter = new CancelBookingAdapter(reasons);
        rvReasons.setAdapter(adapter);
    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showMessageAndFinish(String message) {
        DialogManager.showMiCabDialogWithListener(getContext(), message, actionListener);
    }

    @Override
    public void showReasonsList() {
        AppUtils.setViewVisibility(txtNoReasonsPresent, View.GONE);
        AppUtils.showView(rvReasons);
        AppUtils.showView(btnSubmit);
    }

    @Override
    public void showEmptyState() {
        AppUtils.showView(txtNoReasonsPresent);
        AppUtils.setViewVisibility(rvReasons, View.GONE);
        AppUtils.setViewVisibility(btnSubmit, View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement TitleListener; any other host fails at attach time with
        // IllegalStateException.
        if ((context instanceof TitleListener)) {
            listener = (TitleListener) context;
        } else {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // The keys match the intent extras that CancelBookingActivity passes as arguments;
        // RIDE_SHARE is false when absent.
        tourId = getArguments().getString("TourId");
        rideShare = getArguments().getBoolean("RIDE_SHARE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_booking, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerDecoration();
        // Runs after binding, so the presenter's callbacks find rvReasons and the other views
        // already set.
        presenter.loadCancellationReasons(tourId);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings are cleared here, after onDestroyView has already detached the presenter.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached here, while attachView runs only in onCreate.
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so the null check in onResume skips the title update after
        // detachment.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            // Set in onResume, so the title is applied again each time the fragment returns to the
            // foreground.
            listener.setToolbarTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_cancel_booking));
        }

    }

    @OnClick(R.id.btn_submit)
    void onSubmitClicked() {
        // An empty string means nothing is selected. The selected reason's id is sent as the
        // reason and its text as the remarks.
        if (!adapter.getSelectedReason().equalsIgnoreCase("")) {
            presenter.submitCancellation(tourId, adapter.getSelectedReasonId(), adapter.getSelectedReason(), rideShare);
        } else {
            // Nothing is selected: a long snackbar asks for a reason and nothing is sent.
            AppUtils.showSnackbar(btnSubmit, getActivity().getResources().getString(R.string.cancellation_reason), Snackbar.LENGTH_LONG);
        }

    }

    /**
     * Implemented by the host activity so the fragment can set the toolbar title.
     */
    public interface TitleListener {
        void setToolbarTitle(String title);
    }
}
