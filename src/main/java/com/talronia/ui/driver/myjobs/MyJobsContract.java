/*
 * Pairs the my-jobs screen with its presenter: the view attaches itself, then start asks the view
 * to build its tabbed pager.
 */
package com.talronia.ui.driver.myjobs;

public interface MyJobsContract {

    interface View {

        void setupViewPager();
    }

    interface Presenter {


        void start();

        void attachView(View view);

    }
}
