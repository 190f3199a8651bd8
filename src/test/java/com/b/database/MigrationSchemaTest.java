/*
 * Builds the database the way DatabaseModule builds it for the app and checks the result. The
 * asset scripts must leave the three listed tables in place. DbPreferences must keep the last
 * value written for a key. TourGpsDao must store, filter, average and clear GPS points. Each test
 * gets its database from openDatabase.
 */
package com.b.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talronia.gps.TourGpsDao;
import com.talronia.models.GpsModel;
import com.talronia.networkutil.model.DriverLocationUpdateModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The asset scripts build the tables the DAOs read and write.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationSchemaTest {

    private SQLiteDatabase database;

    @Before
    public void openDatabase() {
        DatabaseModule module = new DatabaseModule();
        // The same provider chain the app's graph uses: cipher config, then helper, then database.
        database = module.provideDatabase(
                module.provideDatabaseHelper(RuntimeEnvironment.getApplication(), module.provideCipherConfig()));
    }

    @Test
    public void migrationsCreateEveryTable() {
        List<String> tables = new ArrayList<>();
        // sqlite_master lists every table; containsAll allows extra tables, and the failure
        // message prints the whole list.
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            tables.add(cursor.getString(0));
        }
        cursor.close();
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("DbPreference", "location_updates", "tour_gps_table")));
    }

    @Test
    public void preferencesAndGpsPointsRoundTrip() {
        DbPreferences preferences = new DbPreferences();
        preferences.putString(database, "k", "one");
        // Writing one key twice must leave a single value, the second.
        preferences.putString(database, "k", "two");
        assertEquals("two", preferences.getString(database, "k", ""));

        TourGpsDao dao = new TourGpsDao(database);
        dao.insertTourLocation("tour-1", new GpsModel(1000L, 12.5, 77.25, 5.0, 3.0, 1));
        dao.insertTourLocation("tour-1", new GpsModel(2000L, 12.6, 77.35, 5.0, 6.0, 1));
        dao.insertLocationUpdate(new GpsModel(1000L, 12.5, 77.25, 5.0, 3.0, 1));
        dao.insertLocationUpdate(new GpsModel(2000L, 12.6, 77.35, 5.0, 5.0, 1));
        DriverLocationUpdateModel model = new DriverLocationUpdateModel();
        model.setId("tour-1");
        model.setTimestamp(1000L);

        assertTrue(dao.hasTour("tour-1"));
        // The tour-1 point at the model's timestamp 1000 is left out; only the one at 2000 comes
        // back.
        assertEquals(1, dao.getDriverLocations(model).size());
        assertEquals(2000L, dao.getDriverLocations(model).get(0).getTime());
        // 4.0 is the mean of the fifth arguments of the two location updates, 3.0 and 5.0; the
        // tour points' 3.0 and 6.0 would give 4.5, so only location updates count.
        assertEquals(4.0, dao.computeAverageSpeed(), 0.0);
        dao.clearTourLocations();
        // Clearing tour locations removes tour-1 entirely.
        assertFalse(dao.hasTour("tour-1"));
    }
}
