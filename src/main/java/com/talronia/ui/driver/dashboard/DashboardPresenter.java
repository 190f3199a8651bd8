/*
 * Presenter that forwards tab setup and date refreshes to the attached dashboard view; it holds
 * the repository but makes no calls on it.
 */
package com.talronia.ui.driver.dashboard;

public class DashboardPresenter implements DashboardContract.DashboardPresenterContract {

    DashboardContract.DashboardRepository repository;
    private DashboardContract.DashboardViewContract view;

    DashboardPresenter(DashboardContract.DashboardRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadTabs() {
        view.setupTabs();
    }

    @Override
    public void attachView(DashboardContract.DashboardViewContract view) {
        this.view = view;
    }

    @Override
    public void setDate(String date) {
        // The view refreshes with its own stored date, so callers set that date before calling
        // this.
        view.refreshCurrentTab();
    }

}
