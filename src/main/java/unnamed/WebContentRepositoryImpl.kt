package unnamed

import retrofit2.Retrofit

/** Fetches the library's web-content posts (blogs, news, online resources) a page at a time. */
class WebContentRepositoryImpl(client: Retrofit, @JvmField val service: ApiService) :
    NetworkGatewayBase(client), WebContentRepository
