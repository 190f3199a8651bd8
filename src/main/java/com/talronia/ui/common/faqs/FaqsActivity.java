/*
 * Shows FAQs fetched through an injected presenter. onCreate sets the layout, binds the views and
 * sets the title, then starts the presenter. The presenter drives the screen back through the
 * View2 callbacks: it shows a loading indicator, then either fills the list through showFaqs or
 * shows an error in a snackbar, hiding the indicator in both cases. The back button finishes the
 * activity, and onDestroy releases the view bindings.
 */
package com.talronia.ui.common.faqs;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.models.FaqsListModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.faqs.adapter.FaqsAdapter;

import javax.inject.Inject;

public class FaqsActivity extends TripNotificationActivity implements FaqsContract.View2 {

    /**
     * Must be set before presenter.start() runs in onCreate.
     */
    @Inject
    FaqsContract.Presenter presenter;
    @BindView(R.id.recyclerview_faqs)
    RecyclerView recyclerView;
    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    FaqsAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void showFaqs(FaqsListModel faqsModel) {
        // Each call builds a fresh adapter and layout manager from the model's list, replacing
        // whatever was shown before.
        adapter = new FaqsAdapter(this, faqsModel.getFaqsModels());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(recyclerView, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
        unbinder = ButterKnife.bind(this);
        txtTitle.setText(getString(R.string.title_faqs));

        // Runs last so that recyclerView and txtTitle are bound before any presenter callback uses
        // them.
        presenter.start();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }
}
