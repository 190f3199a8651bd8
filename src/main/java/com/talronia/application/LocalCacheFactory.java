/*
 * Supplies a TourGpsDao over the SQLCipher database: the Provider overload resolves the database
 * once per call and hands it to the direct overload, which asks
 * ApplicationModule.provideLocalCache for the DAO and throws if it is null.
 */
package com.talronia.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.talronia.gps.TourGpsDao;

import javax.inject.Provider;

import net.sqlcipher.database.SQLiteDatabase;

public final class LocalCacheFactory implements Factory {
  private ApplicationModule module;
  private Provider<SQLiteDatabase> databaseProvider;

  public static TourGpsDao provideLocalCache(
      ApplicationModule instance, Provider<SQLiteDatabase> databaseProvider) {
    return provideLocalCache(instance, databaseProvider.get());
  }

  public static TourGpsDao provideLocalCache(
      ApplicationModule instance, SQLiteDatabase database) {
    return Preconditions.checkNotNull(
            instance.provideLocalCache(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  public TourGpsDao getTourGpsDao() {
    return provideLocalCache(module, databaseProvider);
  }

  @Override
  public Object get() {
    return getTourGpsDao();
  }
}
