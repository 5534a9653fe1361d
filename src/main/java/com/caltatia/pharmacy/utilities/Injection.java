/*
 * Builds the view-model factories for the screens, wiring each one to repositories assembled from
 * a database, a local data source and a remote data source. Each repository is built from the
 * application context, not from the caller's context. provideRepository and provideUserRepository
 * run the same steps and differ only in the repository type they request. Data sources are
 * obtained through getInstance calls, and AppExecutors supplies its single lazily created
 * instance.
 */
package com.caltatia.pharmacy.utilities;

import android.content.Context;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.data.AppPreferences;
import com.caltatia.pharmacy.data.DataRepository;
import com.caltatia.pharmacy.data.database.AppDatabase;
import com.caltatia.pharmacy.data.database.LocalDataSourceImpl;
import com.caltatia.pharmacy.data.network.ApiServiceProvider;
import com.caltatia.pharmacy.data.remote.RemoteDataSourceImpl;
import com.caltatia.pharmacy.data.repository.UserRepository;
import com.caltatia.pharmacy.ui.detailActivity.DetailContract;
import com.caltatia.pharmacy.ui.ViewModelFactory;
import com.caltatia.pharmacy.ui.products.ProductDetailViewModelFactory;

/**
 * Enables injection of data sources.
 */
public class Injection {

    /**
     * Each of the two repository lookups runs its own provideRemoteDataSource and
     * LocalDataSourceImpl.getInstance calls, so one request for this factory makes those calls
     * twice.
     */
    public static ProductDetailViewModelFactory provideProductDetailFactory(Context context) {
        UserRepository userRepository = provideUserRepository(context.getApplicationContext());
        DataRepository repository = provideRepository(context.getApplicationContext());
        return new ProductDetailViewModelFactory(repository, userRepository);
    }

    public static DetailContract.DetailViewModelFactory provideDetailFactory(Context context) {
        DataRepository repository = provideRepository(context.getApplicationContext());
        UserRepository userRepository = provideUserRepository(context.getApplicationContext());
        return new DetailContract.DetailViewModelFactory(repository, userRepository);
    }

    public static ViewModelFactory provideHomeFactory(Context context) {
        DataRepository repository = provideRepository(context.getApplicationContext());
        return new ViewModelFactory(repository);
    }

    /**
     * The name is fully qualified because this ViewModelFactory lives in the products package and
     * would clash with the imported ui.ViewModelFactory.
     */
    public static com.caltatia.pharmacy.ui.products.ViewModelFactory provideListFactory(Context context) {
        UserRepository repository = provideUserRepository(context.getApplicationContext());
        return new com.caltatia.pharmacy.ui.products.ViewModelFactory(repository);
    }

    private static DataRepository provideRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context.getApplicationContext());
        AppExecutors appExecutors = AppExecutors.getInstance();
        RemoteDataSourceImpl remoteDataSource = provideRemoteDataSource(context);
        // The local source receives the database, the shared executors and the app preferences;
        // these getInstance calls run again on every factory request.
        LocalDataSourceImpl localDataSource = LocalDataSourceImpl.getInstance(database, appExecutors, AppPreferences.getInstance(context));
        return DataRepository.getInstance(localDataSource, remoteDataSource);
    }

    private static UserRepository provideUserRepository(Context context) {
        AppDatabase database = AppDatabase.getInstance(context.getApplicationContext());
        AppExecutors appExecutors = AppExecutors.getInstance();
        RemoteDataSourceImpl remoteDataSource = provideRemoteDataSource(context);
        LocalDataSourceImpl localDataSource = LocalDataSourceImpl.getInstance(database, appExecutors, AppPreferences.getInstance(context));
        return UserRepository.getInstance(localDataSource, remoteDataSource);
    }

    private static RemoteDataSourceImpl provideRemoteDataSource(Context context) {
        // The API service is created with false as its first argument and a base URL formed by
        // appending "api/app/v1/" to the base_url string resource, so that resource must end with
        // a slash.
        return RemoteDataSourceImpl.getInstance(ApiServiceProvider.createApiService(false,
                context.getResources().getString(R.string.base_url) + "api/app/v1/"), context.getAssets());
    }
}
