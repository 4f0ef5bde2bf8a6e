/*
 * Describes a search-results node for Compose's modifier system. create copies every property onto
 * a new SearchResultsNode; equals and hashCode are what the framework compares between
 * recompositions, and updateNode then copies only the properties that differ. updateNode sorts
 * differences into params, layout, callback and filter-identity changes, and each kind decides
 * which follow-ups run: a state update, reannotation, a content-description refresh or measurement
 * invalidation, the last three only while the node is attached.
 */
package unnamed

class SearchResultsElement constructor(
    val params: ResultParams,
    val filter: FilterModel,
    val scope: ScopeModel,
    val onClick: UnaryFunction?,
    val maxLines: Int,
    val enabled: Boolean,
    val spacing: Int,
    val padding: Int,
    val items: List<*>?,
    val onSelect: UnaryFunction?,
    val onDismiss: UnaryFunction?
) : ModifierNodeElement<SearchResultsNode>() {

    override fun create(): SearchResultsNode {
        val node = SearchResultsNode()
        node.params = this.params
        node.filter = this.filter
        node.scope = this.scope
        node.onResultSelect = this.onClick
        node.maxLines = this.maxLines
        node.enabled = this.enabled
        node.spacing = this.spacing
        node.padding = this.padding
        node.items = this.items
        node.onSelect = this.onSelect
        node.onDismiss = this.onDismiss
        return node
    }

    override fun hashCode(): Int {
        var result = params.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + maxLines
        result = 31 * result + enabled.hashCode()
        result = 31 * result + spacing
        result = 31 * result + padding
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (onSelect?.hashCode() ?: 0)
        // 29791 is 31 * 31 * 31
        result = 29791 * result + (onDismiss?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchResultsElement) {
            return false
        }
        // Callbacks are compared by reference, so a new lambda instance on each recomposition
        // makes the element unequal even when its behaviour is the same.
        return this.params == other.params &&
            this.filter == other.filter &&
            this.items == other.items &&
            this.scope == other.scope &&
            this.onClick === other.onClick &&
            this.onDismiss === other.onDismiss &&
            this.maxLines == other.maxLines &&
            this.enabled == other.enabled &&
            this.spacing == other.spacing &&
            this.padding == other.padding &&
            this.onSelect === other.onSelect
    }

    override fun updateNode(node: SearchResultsNode) {
        val previousFilter = node.filter
        val filterChanged: Boolean
        // A different filter instance counts as changed only when its id is not isSameAs the
        // previous id; the same instance is never a change.
        if (this.filter !== previousFilter) {
            filterChanged = !this.filter.id.isSameAs(previousFilter.id)
        } else {
            filterChanged = false
        }
        val sameQuery = node.params.query == this.params.query
        val sameKind = node.params.kind == this.params.kind
        // Only query and kind decide this; a params object differing elsewhere does not replace
        // node.params.
        val paramsChanged = !(sameQuery && sameKind)
        if (paramsChanged) {
            node.params = this.params
        }
        // A new query clears the selected filter; a kind change with the same query keeps it.
        if (!sameQuery) {
            node.selectedFilter = null
        }
        // Checked against the old filter before the new one is assigned, which happens
        // unconditionally.
        var layoutChanged = !node.filter.matches(this.filter)
        node.filter = this.filter
        if (node.items != this.items) {
            node.items = this.items
            layoutChanged = true
        }
        if (node.padding != this.padding) {
            node.padding = this.padding
            layoutChanged = true
        }
        if (node.spacing != this.spacing) {
            node.spacing = this.spacing
            layoutChanged = true
        }
        if (node.enabled != this.enabled) {
            node.enabled = this.enabled
            layoutChanged = true
        }
        if (node.scope != this.scope) {
            node.scope = this.scope
            layoutChanged = true
        }
        if (node.maxLines != this.maxLines) {
            node.maxLines = this.maxLines
            layoutChanged = true
        }
        var callbacksChanged = false
        if (node.onResultSelect !== this.onClick) {
            node.onResultSelect = this.onClick
            callbacksChanged = true
        }
        if (node.onSelect !== this.onSelect) {
            node.onSelect = this.onSelect
            callbacksChanged = true
        }
        if (node.onDismiss !== this.onDismiss) {
            node.onDismiss = this.onDismiss
            callbacksChanged = true
        }
        if (paramsChanged || layoutChanged || callbacksChanged) {
            // Passes every current value at once, including ones that did not change.
            node.nodeState().update(
                node.params, node.filter, node.scope, node.maxLines,
                node.enabled, node.spacing, node.padding, node.items
            )
        }
        // A detached node still gets its fields and state updated, but no reannotation or
        // invalidation.
        if (node.isAttached) {
            // A filter change reannotates only once a result exists; a params change always does.
            if (paramsChanged || (filterChanged && node.lastResult != null)) {
                ResultsAnnotator.reannotate(node)
            }
            if (paramsChanged || layoutChanged || callbacksChanged) {
                BibContentDescription.refresh(node)
                SearchResultsMeasure.invalidate(node)
            }
            // Runs even when matches reported no layout change, since the filter id differs.
            if (filterChanged) {
                SearchResultsMeasure.invalidate(node)
            }
        }
    }
}
