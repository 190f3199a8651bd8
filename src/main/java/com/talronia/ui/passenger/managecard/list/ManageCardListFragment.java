/*
 * Shows the user's saved card or an empty state, and forwards add, edit and delete taps to the
 * injected presenter. The presenter is attached in onCreate and views are bound in onCreateView.
 * Each onResume sets the toolbar title through the host activity and reloads the card, so
 * returning from the update screen shows fresh data. The presenter calls back into the view
 * methods to toggle the card and empty-state views, show snackbars on the coordinator layout, and
 * open the update screen or the delete confirmation.
 */
package com.talronia.ui.passenger.managecard.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.networkutil.model.responsemodels.GetStripeCardDetailsResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;

import java.util.Objects;

import javax.inject.Inject;

public class ManageCardListFragment extends dagger.android.support.DaggerFragment implements ManageCardContract.ManageCardView {

    /**
     * DaggerFragment injects this in onAttach, so it is set before onCreate calls attachView.
     */
    @Inject
    public ManageCardContract.ManageCardPresenter presenter;

    @BindView(R.id.btn_add_card)
    Button btnAddCard;

    @BindView(R.id.card_view_card_details)
    CardView cardViewCardDetails;

    @BindView(R.id.txt_edit)
    TextView txtEdit;

    @BindView(R.id.txt_delete)
    TextView txtDelete;

    @BindView(R.id.img_card_type)
    ImageView imgCardType;

    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;

    @BindView(R.id.txt_card_holder_value)
    TextView txtCardHolderName;

    @BindView(R.id.txt_no_card_added)
    TextView txtNoCardAdded;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.txt_card_type)
    TextView txtCardType;

    private Unbinder unbinder;

    /**
     * Runs only when the delete dialog's action completes. This is the one path that reaches
     * onDeleteConfirmed.
     */
    private MiCabDialog.ActionListener dialogCallback = new MiCabDialog.ActionListener() {
        @Override
        public void afterActionCompleted() {
            presenter.onDeleteConfirmed();
        }
    };

    /**
     * The host activity must implement this; onAttach enforces it.
     */
    public interface ToolbarTitleListener {
        void setToolbarTitle(String strMessage);
    }

    private ToolbarTitleListener toolbarTitleListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with IllegalStateException when the host cannot receive toolbar titles.
        if (!(context instanceof ToolbarTitleListener)) {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }

        toolbarTitleListener = (ToolbarTitleListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here, before onResume triggers loadCardDetails, gives the presenter a view
        // before its first callback arrives.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_manage_card_list, container, false);

        // Keeps the Unbinder so that onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is null after onDetach, so this check guards calls made after detaching.
        if (toolbarTitleListener != null)
            toolbarTitleListener.setToolbarTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_manage_card));

        // Reloads on every resume, not just the first one.
        presenter.loadCardDetails();
    }

    @OnClick(R.id.btn_add_card)
    void onAddCardClicked() {
        presenter.onAddCardClicked();
    }

    @OnClick(R.id.txt_edit)
    void onEditCardClicked() {
        presenter.onEditCardClicked();
    }

    @OnClick(R.id.txt_delete)
    void onDeleteCardClicked() {
        presenter.onDeleteCardClicked();
    }


    @Override
    public void showProgressDialog() {

        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showSnackbarMessage(int messageRes) {
        // Resolves the resource id into text here, then shows it in a long snackbar.
        AppUtils.showSnackbar(coordinatorLayout, getString(messageRes), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showCardDetails(GetStripeCardDetailsResponseModel cardDetails, String cardHolderName) {

        // The type label is hidden when the type is null or empty. The number and holder name are
        // set as given.
        final String cardType = cardDetails.getCardType();

        txtCardNumber.setText(cardDetails.getCardNumber());
        txtCardHolderName.setText(cardHolderName);

        if (!TextUtils.isEmpty(cardType)) {
            txtCardType.setVisibility(View.VISIBLE);
            txtCardType.setText(cardType);
        } else {
            txtCardType.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccessMessage(String successMessage) {

        AppUtils.showSnackbar(coordinatorLayout, successMessage, Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideProgressDialog() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Errors use a short snackbar; success and resource messages use a long one.
        AppUtils.showSnackbar(coordinatorLayout, errorMessage, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void navigateToUpdateCard() {

        // Both add and edit lead here, and the update activity is started with no extras.
        startActivity(new Intent(getContext(), ManageCardUpdateActivity.class));
    }

    @Override
    public void showCardDetailsView() {
        // The card view and the empty-state views are shown as opposites, and showNoCardView
        // reverses this.
        AppUtils.showView(cardViewCardDetails);
        AppUtils.setViewVisibility(btnAddCard, View.GONE);
        AppUtils.setViewVisibility(txtNoCardAdded, View.GONE);
    }

    @Override
    public void showNoCardView() {
        AppUtils.setViewVisibility(cardViewCardDetails, View.GONE);
        AppUtils.showView(btnAddCard);
        AppUtils.showView(txtNoCardAdded);
    }

    @Override
    public void showDeleteConfirmation() {

        // A yes/no dialog. dialogCallback calls onDeleteConfirmed when the action completes.
        DialogManager.showMiCabDialogWithAllFields(getContext(),
                getString(R.string.alert_title),
                getString(R.string.message_confirm_delete),
                getString(R.string.yes),
                getString(R.string.no),
                dialogCallback);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped so the fragment no longer refers to the activity after detaching.
        toolbarTitleListener = null;
    }
}
