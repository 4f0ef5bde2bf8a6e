package com.selsanex.api;

import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.PaginationKt;

import java.util.List;

/** One page of a list from the server. */
public class BCList<T> {

    private final List<T> bcObjects;

    private final Pagination pagination;

    public BCList(List<T> bcObjects, Pagination pagination) {
        this.bcObjects = bcObjects;
        this.pagination = pagination;
    }

    public List<T> getBcObjects() {
        return bcObjects;
    }

    /** Whether pages follow this one. */
    public boolean hasMore() {
        return pagination != null && PaginationKt.hasMore(pagination);
    }
}
