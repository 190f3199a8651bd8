/*
 * Stores the attached view and, on start, has it set up its pager; attachView must be called
 * before start, since start uses the stored view.
 */
package com.talronia.ui.driver.myjobs;

public class MyJobsPresenterImpl implements MyJobsContract.Presenter {

    private MyJobsContract.View view;

    @Override
    public void start() {
        view.setupViewPager();
    }

    @Override
    public void attachView(MyJobsContract.View view) {
        this.view = view;
    }
}
