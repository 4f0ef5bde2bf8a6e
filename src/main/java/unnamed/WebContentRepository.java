/*
 * Repository contract for web content posts, plus a static helper that fetches posts of a given
 * type in a given sort order.
 */
package unnamed;

import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;
import kotlin.coroutines.Continuation;

/** A Repository to manage the Web Content Posts */
public interface WebContentRepository {

    static Object fetchWebContentPosts(WebContentRepository repository, WebContentPostType postType, SortingOrder sortingOrder, Continuation<Object> threadData) {
        // The cast requires a WebContentRepositoryImpl, and the fetch lambda runs through
        // safeApiCall with the given continuation.
        WebContentRepositoryImpl impl = (WebContentRepositoryImpl) repository;
        return impl.safeApiCall(new WebContentFetchLambda(impl, postType, 1, sortingOrder, null), threadData);
    }
}
