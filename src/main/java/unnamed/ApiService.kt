package unnamed

import com.google.gson.JsonObject
import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.LibraryGatewayData
import com.selsanex.core.datamodels.SessionDataModel
import com.selsanex.core.datamodels.requestmodel.LoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The catalogue server's API, relative to the base URL `<server>/api/`. */
interface ApiService {
    @POST("session")
    suspend fun login(@Body request: LoginRequest): Response<SessionDataModel>

    @GET("library")
    suspend fun getLibraryGateway(@Query("domain") domain: String): Response<LibraryGatewayData>

    /** Body: SearchRequest.toJsonObject(), facets as "f_<FIELD>": "a|b". */
    @POST("search")
    suspend fun search(@Body request: JsonObject): Response<BibSearchResponse>

    @POST("saved-searches")
    suspend fun saveSearch(@Body request: JsonObject): Response<CreateSavedSearchResponse>

    @PUT("saved-searches/{id}")
    suspend fun saveSearch(@Path("id") id: Long, @Body request: JsonObject): Response<CreateSavedSearchResponse>

    @DELETE("saved-searches/{id}")
    suspend fun deleteSavedSearch(@Path("id") id: Long): Response<Unit>
}
