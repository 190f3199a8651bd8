/*
 * Builds share and referral message text from string resources when the class first loads, and
 * exposes three fixed arrays of provider IDs.
 */
package com.talronia.helpers;

import android.content.res.Resources;

import com.talronia.application.ApplicationController;
import com.talronia.passenger.R;

public class AppConstants {
    /**
     * This is resolved during static initialization, so application resources must be available
     * before any member of this class is first used.
     */
    private static Resources res = ApplicationController.getAppResources();

    private static final int[] signupproviderIds = {112, 113};
    private static final int[] mediumtrafficproviderIds = {101, 128, 103};
    private static final int[] lowpriorityproviderIds = {107};

    public static final String referFriendMessage = res.getString(R.string.refer_frnd_msg) +
            "http://play.google.com/store/apps/details?id=";

    public static final String shareAppMessage = res.getString(R.string.share_app_message_with_link) +
            "http://play.google.com/store/apps/details?id=";

    /**
     * The array itself is returned, so a caller writing into it changes it for every other caller.
     */
    public static final int[] getFirstIds() {
        return signupproviderIds;
    }

    public static final int[] getSecondIds() {
        return mediumtrafficproviderIds;
    }

    public static final int[] getThirdIds() {
        return lowpriorityproviderIds;
    }

}
