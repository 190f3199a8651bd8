/*
 * Empty DashboardRepository, since that interface declares no methods.
 */
package com.talronia.ui.driver.dashboard;

public class DashboardRepositoryImpl implements DashboardContract.DashboardRepository {
}
