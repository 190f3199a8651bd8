/*
 * Reads and writes GPS points in two tables of an SQLCipher database supplied by the caller.
 * location_updates is a running log whose newest speeds are averaged, and tour_gps_table holds
 * points keyed by tour id. Points for a tour are read back in ascending time after a given
 * timestamp, and the whole tour table can be cleared. computeAverageSpeed and insertLocationUpdate
 * lock on this instance; the tour methods do not lock.
 */
package com.talronia.gps;

import android.database.Cursor;
import android.text.TextUtils;

import com.b.common.log.Logger;
import com.talronia.models.GpsModel;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.networkutil.model.requestmodels.DriverLocationModel;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class TourGpsDao {
	private SQLiteDatabase database;
	/**
	 * Ends after the column name, so each caller completes the WHERE clause by appending "=?" and
	 * any further conditions.
	 */
	private String tourIdQuery = "SELECT * from tour_gps_table WHERE tour_id";

	public TourGpsDao(SQLiteDatabase database) {
		this.database = database;
	}

	// get the average speed of the five most recent location updates
	public double computeAverageSpeed() {
		Cursor cursor = null;
		double averageSpeed = 0;
		synchronized (this) {
			try {
				// The inner query keeps the five rows with the latest location_time and the outer
				// query sums and counts their speeds. For example, with only three rows of speed
				// 10, 20 and 30, total is 60, count is 3 and the result is 20.
				String sqlQuery = "SELECT sum(speed) as total," + "COUNT(speed) as count FROM " + "(" + "SELECT speed FROM "
						+ "location_updates" + " ORDER BY location_time DESC LIMIT " + 5 + ")" + " as avg";

				cursor = database.rawQuery(sqlQuery, null);
				if (cursor != null && cursor.moveToFirst()) {
					double speedSum = cursor.getDouble(0);
					double speedCount = cursor.getDouble(1);
					// An empty table gives a count of zero; returning here avoids 0/0, which in
					// double arithmetic would give NaN.
					if (speedCount <= 0) {
						cursor.close();
						return 0.0;
					}
					averageSpeed = speedSum / speedCount;
				}
			} catch (Exception exception) {
				Logger.error(exception.getMessage());
			}
			if (cursor != null) {
				cursor.close();
			}
			return averageSpeed;
		}
	}

	/**
	 * Returns null when the model is null, when its id is empty or when no row matches; otherwise
	 * it returns the points of that tour with time later than the model's timestamp, oldest first.
	 */
	public List<DriverLocationModel> getDriverLocations(DriverLocationUpdateModel driverLocationUpdateModel) {
		List<DriverLocationModel> locationList = null;
		if (driverLocationUpdateModel != null) {
			if (TextUtils.isEmpty(driverLocationUpdateModel.getId())) {
				return null;
			} else {
				String query = tourIdQuery + "=?" + " and time>?" + " ORDER BY time ASC";

				Cursor cursor = database.rawQuery(query, new String[] { driverLocationUpdateModel.getId(),
						String.valueOf(driverLocationUpdateModel.getTimestamp()) });
				if (cursor.moveToFirst()) {
					locationList = new ArrayList<>();
					do {
						DriverLocationModel driverLocationModel = new DriverLocationModel();
						// Columns are looked up by name on every row, so the table must have time,
						// lat and lng columns or getColumnIndex returns -1.
						driverLocationModel.setTime(cursor.getLong(cursor.getColumnIndex("time")));
						driverLocationModel.setLatitude(cursor.getDouble(cursor.getColumnIndex("lat")));
						driverLocationModel.setLongitude(cursor.getDouble(cursor.getColumnIndex("lng")));
						locationList.add(driverLocationModel);
					} while (cursor.moveToNext());
				}

				cursor.close();
			}
		}
		return locationList;
	}

	public void insertLocationUpdate(GpsModel gpsModel) {
		synchronized (this) {
			// No column names are given, so the values must match the column order of
			// location_updates: a first column given NULL, then time, lat, lng, accuracy, speed
			// and validity, each quoted as text.
			String sqlQuery = "INSERT INTO location_updates VALUES (" + "NULL," + "\"" + gpsModel.getLocationTime() + "\"," + "\"" + gpsModel.getLat() + "\"," + "\"" + gpsModel.getLng() + "\"," + "\""
					+ gpsModel.getAccuracy() + "\"," + "\"" + gpsModel.getSpeed() + "\"," + "\"" + gpsModel.getIsValid() + "\"" + ")";
			Logger.debug(sqlQuery);
			database.execSQL(sqlQuery);
		}
	}

	/**
	 * True when at least one row has this tour id; the cursor is closed on both paths before
	 * returning.
	 */
	public boolean hasTour(String tourId) {
		String query = tourIdQuery + "=?" + " ORDER BY time ASC";
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(tourId) });
		if (cursor != null && cursor.moveToFirst()) {
			cursor.close();
			return true;
		} else
			if (cursor != null) {
			cursor.close();
		}
		return false;
	}

	public boolean insertTourLocation(String tourId, GpsModel gpsModel) {
		// Only the tour id is bound as a parameter; the other values are written into the SQL text
		// in double quotes.
		String sqlQuery = "INSERT INTO tour_gps_table (tour_id, time,lat,lng,accuracy,speed,is_valid)" + " VALUES (" + "?," + "\"" + gpsModel.getLocationTime() + "\"," + "\""
				+ gpsModel.getLat() + "\"," + "\"" + gpsModel.getLng() + "\"," + "\"" + gpsModel.getAccuracy() + "\"," + "\"" + gpsModel.getSpeed() + "\"," + "\"" + gpsModel.getIsValid() + "\"" + ")";
		Logger.debug(sqlQuery);
		database.execSQL(sqlQuery, new Object[] { String.valueOf(tourId) });
		// Always returns true; a failed insert makes execSQL throw instead of returning false.
		return true;
	}
	/**
	 * Deletes the points of every tour, not only one.
	 */
	public void clearTourLocations(){
		String sqlQuery="DELETE FROM tour_gps_table";
		database.execSQL(sqlQuery);
	}

}
