/*
 * Contracts tying the dashboard fragment, presenter and repository together; the repository
 * interface declares no methods.
 */
package com.talronia.ui.driver.dashboard;

public interface DashboardContract {

    interface DashboardRepository {

    }

    interface DashboardViewContract {
        void refreshCurrentTab();

        void setupTabs();
    }

    interface DashboardPresenterContract {

        void loadTabs();

         void attachView(DashboardViewContract contract);

        void setDate(String currentDate);
    }
}
