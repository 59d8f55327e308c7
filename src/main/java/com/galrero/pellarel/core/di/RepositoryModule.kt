/*
 * Binds the data-layer repository types to their local implementations: location, geofencing, auth
 * and verify state, file storage and keystore access. Four providers return a DataSource under the
 * repository type, so callers depend on the repository while Dagger supplies that implementation;
 * GeoFencingRepository and FileLocalStorage are built directly. All are @Singleton, so the
 * FileLocalStorage made here is the one TemplateManager and ResponseDataHandler receive.
 */
package com.galrero.pellarel.core.di

import android.content.Context
import com.galrero.pellarel.data.local.AuthStateDataHolder
import com.galrero.pellarel.data.local.AuthStateDataSource
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.GoogleLocationDataSource
import com.galrero.pellarel.data.local.KeystoreDataSource
import com.galrero.pellarel.data.local.KeystoreManager
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.local.VerifyStateDataHolder
import com.galrero.pellarel.data.local.VerifyStateDataSource
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.data.repositories.VerifyStateRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Dependency Injection module for repositories
 */
@Module
class RepositoryModule {

    @Provides
    @Singleton
    internal fun provideGoogleLocationRepository(@ApplicationContext appContext: Context): GoogleLocationRepository {
        return GoogleLocationDataSource(appContext)
    }

    @Provides
    @Singleton
    internal fun provideGeoFencingRepository(@ApplicationContext appContext: Context, mSharedPreferenceUtils: SharedPreferenceUtils): GeoFencingRepository {
        return GeoFencingRepository(appContext, mSharedPreferenceUtils)
    }

    @Provides
    @Singleton
    fun provideAuthStateRepository(authStateDataHolder: AuthStateDataHolder): AuthStateRepository {
        // AuthStateDataHolder and VerifyStateDataHolder have no provider in these modules, so
        // Dagger must build them from their own bindings; each data source wraps its holder.
        return AuthStateDataSource(authStateDataHolder)
    }

    @Provides
    @Singleton
    fun provideVerifyStateRepository(
        verifyStateDataHolder: VerifyStateDataHolder
    ): VerifyStateRepository {
        return VerifyStateDataSource(
                verifyStateDataHolder
        )
    }

    @Provides
    @Singleton
    internal fun provideLocalStorage(@ApplicationContext appContext: Context): FileLocalStorage {
        return FileLocalStorage(appContext)
    }

    @Provides
    @Singleton
    internal fun providesKeystoreRepository(keystoreManager: KeystoreManager): KeystoreRepository {
        // KeystoreDataSource wraps the KeystoreManager singleton from ApplicationModule, which
        // itself needs SharedPreferenceUtils.
        return KeystoreDataSource(keystoreManager)
    }

}
