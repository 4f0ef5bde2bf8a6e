/*
 * Synchronous catalogue requests made through one lazily built Retrofit service, each returning
 * the server's answer as app data. Every request goes through call(), which answers from a
 * process-wide cache keyed by request URL or executes the request and stores the body. List calls
 * shift the caller's 0-based page to the server's 1-based page. toList then rebuilds each page in
 * the server's id order from the bibs entity map.
 */
package com.selsanex.api;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.LocationDataModel;
import com.selsanex.core.datamodels.Pagination;
import com.selsanex.network.ServerSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The catalogue calls of the older screens, made synchronously (callers run them off the UI
 * thread). Pages count from 0 here and from 1 on the server.
 */
public class BCApi {

    /** When set, a page fetched before in this process is answered from memory. */
    public boolean cacheIfPossible = true;

    /**
     * Answer bodies by full request URL, shared by all instances and touched only inside
     * synchronized blocks on itself.
     */
    private static final Map<String, Object> CACHE = new HashMap<>();

    private static Service service;

    interface Service {
        @GET("lists/bestsellers")
        Call<BibListResponse> getBestsellers(@Query("page") int page, @Query("limit") int limit);

        @GET("lists/recently-reviewed")
        Call<BibListResponse> getRecentlyReviewed(@Query("format") String format, @Query("page") int page, @Query("limit") int limit);

        @GET("locations")
        Call<LocationDataModel> getLocations();
    }

    /** A page of bibs: their ids in order, and the bibs by id. */
    static class BibListResponse {
        List<String> results;
        Pagination pagination;
        Entities entities;

        static class Entities {
            Map<String, BibsData> bibs;
        }
    }

    /**
     * Built once, on first use, under the class lock; Gson turns each JSON body into the declared
     * response type.
     */
    private static synchronized Service service() {
        if (service == null) {
            service = new Retrofit.Builder().baseUrl(ServerSettings.apiBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
        }
        return service;
    }

    public BCList<BibsData> getBestsellers(int page, int count) throws IOException {
        // For example, page 0 with count 20 asks the server for page=1&limit=20.
        return toList(call(service().getBestsellers(page + 1, count)));
    }

    public BCList<BibsData> getRecentlyReviewedBibs(Format format, int page, int count) throws IOException {
        // Format.ANY has a null code, and Retrofit leaves a null query parameter out of the URL,
        // so the list is not narrowed.
        return toList(call(service().getRecentlyReviewed(format.code, page + 1, count)));
    }

    /** The library's branches, in the server's order. */
    public List<BCBranchInfo> getBranches() throws IOException {
        List<BCBranchInfo> branches = new ArrayList<>();
        for (LocationData location : call(service().getLocations()).mapToData()) {
            branches.add(new BCBranchInfo(location));
        }
        return branches;
    }

    /**
     * Order comes from results; an id with no entry in the bibs map is dropped, so ids [a, b, c]
     * with only a and c present give [a, c].
     */
    private static BCList<BibsData> toList(BibListResponse response) {
        List<BibsData> bibs = new ArrayList<>();
        for (String id : response.results) {
            BibsData bib = response.entities.bibs.get(id);
            if (bib != null) {
                bibs.add(bib);
            }
        }
        return new BCList<>(bibs, response.pagination);
    }

    @SuppressWarnings("unchecked")
    private <T> T call(Call<T> call) throws IOException {
        // The key includes the query, so each page, limit and format is cached on its own.
        String key = call.request().url().toString();
        synchronized (CACHE) {
            // With cacheIfPossible off, only this lookup is skipped; the fresh answer is still
            // stored below.
            if (cacheIfPossible && CACHE.containsKey(key)) {
                return (T) CACHE.get(key);
            }
        }
        // The lock is not held while the request blocks, so two threads can fetch the same URL at
        // once, and the later put replaces the earlier one.
        Response<T> response = call.execute();
        // A non-2xx status or an empty body throws and stores nothing.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " for " + key);
        }
        synchronized (CACHE) {
            CACHE.put(key, response.body());
        }
        return response.body();
    }
}
