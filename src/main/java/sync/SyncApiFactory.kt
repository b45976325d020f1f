package sync

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the sync client on the app's Moshi (its *JsonAdapter classes serve the DTOs). The base URL
 * is stored without a trailing slash, and Retrofit needs one; a blank token sends no header.
 */
fun createSyncApi(baseUrl: String, authToken: String): SyncApi {
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (authToken.isBlank()) request
                else request.newBuilder().header("Authorization", "Bearer $authToken").build(),
            )
        }
        .build()
    return Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(KoinJavaComponent.get<Moshi>(Moshi::class.java)))
        .build()
        .create(SyncApi::class.java)
}
