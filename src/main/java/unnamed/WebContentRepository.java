package unnamed;

import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentPostType;

/** A Repository to manage the Web Content Posts */
public interface WebContentRepository {

    static Object fetchWebContentPosts(WebContentRepository repository, WebContentPostType postType, SortingOrder sortingOrder, ContinuationBase threadData) {
        WebContentRepositoryImpl impl = (WebContentRepositoryImpl) repository;
        return impl.request(threadData, new FetchPostsRequest(impl, postType, 1, sortingOrder, null));
    }
}
