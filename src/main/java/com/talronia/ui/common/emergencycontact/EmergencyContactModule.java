/*
 * Supplies the emergency-contact objects. provideSubmitter builds an ApiContactSubmitter from the
 * database, preferences, API service and session. provideContactSaver wires a ContactSaverImpl to
 * the view and that submitter.
 */
package com.talronia.ui.common.emergencycontact;

import com.b.database.DbPreferences;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.UserApiService;

import net.sqlcipher.database.SQLiteDatabase;

public class EmergencyContactModule {

    EmergencyContactContracts.ContactSubmitter provideSubmitter(SQLiteDatabase database, DbPreferences dbPreferences, UserApiService apiService,
                                                                SessionManager sessionManager) {
        return new ApiContactSubmitter(database, dbPreferences, apiService, sessionManager);
    }

    /**
     * Returns a new ContactSaverImpl on every call.
     */
    public EmergencyContactContracts.ContactSaver provideContactSaver(EmergencyContactContracts.ContactView contactView,
                                                                          EmergencyContactContracts.ContactSubmitter submitter){
        return new ContactSaverImpl(contactView, submitter);
    }

}
