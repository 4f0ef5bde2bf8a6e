package unnamed

import retrofit2.Retrofit

/** Catalogue calls: search, saved searches, checkout, promotions, shelves and events. */
class CatalogRepository(client: Retrofit, val apiService: ApiService) : NetworkGatewayBase(client)
