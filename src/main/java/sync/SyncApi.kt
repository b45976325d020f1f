/*
 * Declares the single POST call that sends a sync envelope and returns the raw HTTP response.
 */
package sync

import mu.ceb.rodrigues.field.sync.SyncEnvelope
import mu.ceb.rodrigues.field.sync.SyncResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SyncApi {
    @POST("v1/field/sync")
    suspend fun postSync(@Body body: SyncEnvelope): Response<SyncResponse>
}
