/*
 * Walks the operations in order and asks OperationQueue to add or remove at each operation's
 * position in the array; NO_OP entries do nothing but still advance the position.
 */
package unnamed

class BatchOperationProcessor(
    val operations: Array<BatchOperation>,
    val operationProcessor: OperationQueue,
    val executionContext: ExecutionContext
) {
    suspend fun process() {
        var n = 0
        var idx = n
        for (op in operations) {
            idx++
            when (op) {
                BatchOperation.NO_OP -> {}
                BatchOperation.ADD -> {
                    OperationQueue.addAt(operationProcessor, executionContext, n)
                }
                BatchOperation.REMOVE -> {
                    OperationQueue.removeAt(operationProcessor, executionContext, n)
                }
            }
            // n trails idx by one, so inside each pass n is the current element's zero-based
            // index: the third element passes 2.
            n = idx
        }
    }
}
