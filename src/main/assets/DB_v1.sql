CREATE TABLE IF NOT EXISTS DbPreference (key TEXT PRIMARY KEY NOT NULL, value TEXT);
CREATE TABLE IF NOT EXISTS location_updates (id INTEGER PRIMARY KEY AUTOINCREMENT, location_time INTEGER, lat REAL, lng REAL, accuracy REAL, speed REAL, is_valid INTEGER);
CREATE TABLE IF NOT EXISTS tour_gps_table (id INTEGER PRIMARY KEY AUTOINCREMENT, tour_id TEXT NOT NULL, time INTEGER, lat REAL, lng REAL, accuracy REAL, speed REAL, is_valid INTEGER);
CREATE INDEX IF NOT EXISTS tour_gps_table_tour_id ON tour_gps_table (tour_id, time);
