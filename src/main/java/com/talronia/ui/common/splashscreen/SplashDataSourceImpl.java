/*
 * Backs the startup presenter with session storage and two API calls. The fetch methods run each
 * request on the IO scheduler and deliver its result to the given subscriber on the Android main
 * thread, so the presenter's callbacks run on the main thread. saveMetaData stores the raw
 * response and then a flattened MetaDataInfoModel built from its tenant config keys.
 */
package com.talronia.ui.common.splashscreen;

import com.talronia.helpers.SessionManager;
import com.talronia.models.MetaDataInfoModel;
import com.talronia.models.User;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;
import com.talronia.networkutil.model.responsemodels.TenantConfigKey;
import com.talronia.networkutil.model.responsemodels.VersionControlModel;

public class SplashDataSourceImpl implements SplashContract.SplashDataSource {

    private final SessionManager session;
    private final UserApiService userApi;

    SplashDataSourceImpl(SessionManager session, UserApiService userApi) {
        this.session = session;
        this.userApi = userApi;
    }

    @Override
    public String getToken() {
        return session.getToken();
    }

    @Override
    public void saveMetaData(MetaDataResponse tenantConfigModel) {
        session.saveMetaData(tenantConfigModel);
        // The raw response is saved first; the derived model is then saved in a separate session
        // call.
        applyMetaDataConfig(tenantConfigModel);
    }

    @Override
    public void saveFirebaseToken(String refreshedToken) {
        session.saveFirebaseToken(refreshedToken);
    }

    @Override
    public void fetchVersionControl(String roleType, String platform, String deviceType, ApiErrorSubscriber<VersionControlModel> apiErrorSubscriber) {
        userApi.getVersionControlData(roleType, platform, deviceType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(apiErrorSubscriber);
    }

    @Override
    public void fetchMetaData(String roleType, ApiErrorSubscriber<MetaDataResponse> apiErrorSubscriber) {
        userApi.getMetaData(roleType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(apiErrorSubscriber);
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    private void applyMetaDataConfig(MetaDataResponse response) {
        // Role id and release year are copied directly; every other field comes only from a
        // matching key and stays unset when that key is absent.
        MetaDataInfoModel metaDataInfoModel = new MetaDataInfoModel();
        metaDataInfoModel.setRoleId(response.getRoleId());
        metaDataInfoModel.setAppReleaseYear(response.getAppReleaseYear());

        // Keys must match exactly: unknown keys are skipped, a repeated key keeps its last value,
        // and an empty list saves a model holding only the role id and release year.
        for (TenantConfigKey key : response.getTenantConfigKeys()) {

            switch (key.getConfigKey()) {
                case "num_country_code":
                    metaDataInfoModel.setDefaultCountryCode(key.getConfigValue());
                    break;
                case "default_currency":
                    metaDataInfoModel.setDefaultCurrency(key.getConfigValue());
                    break;
                case "default_timezone":
                    metaDataInfoModel.setDefaultTimeZone(key.getConfigValue());
                    break;
                case "thumbnail_logo":
                    metaDataInfoModel.setDefaultThumbnail(key.getConfigValue());
                    break;
                case "min_displacement":
                    metaDataInfoModel.setDefaultMinimumDisplacement(key.getConfigValue());
                    break;
                case "distance_unit":
                    metaDataInfoModel.setDefaultDistanceUnit(key.getConfigValue());
                    break;
                case "ios_link":
                    metaDataInfoModel.setiOsLink(key.getConfigValue());
                    break;
                case "android_link":
                    metaDataInfoModel.setAndroidLink(key.getConfigValue());
                    break;
                case "date_format":
                    metaDataInfoModel.setDefaultDateFormat(key.getConfigValue());
                    break;
            }
        }
        // A single save after the loop stores the finished model.
        session.saveMetaDataInfo(metaDataInfoModel);
    }
}
