package storage;

import app.levelup.request.PagedRequestBase;

/**
 * The page store the paged location requests are given: the last page URI is kept in the
 * database under the request's page key (see PagedRequestBase.storeLastPage).
 */
public final class LastPageStore implements PagedRequestBase.PageStore {
}
