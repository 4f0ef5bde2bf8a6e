/*
 * Reads one element from the JSON reader held by flingState, choosing the path by the next token
 * the lexer peeks. Tokens 1 and 0 read a value with true and false, 8 reads an array, 6 reads an
 * object, and any other token fails. Only the object path can suspend. invoke stores its receiver
 * Token in token before starting, and readObject then receives it.
 */
package unnamed

class TokenReaderCoroutine(
    val flingState: FlingState,
    continuation: Continuation<*>?,
) : SuspendLambdaBase(3, continuation),
    CancelAction {
    var state: Int = 0
    /**
     * Set by invoke from the receiver, then passed to FlingState.readObject.
     */
    var token: Token? = null

    override fun invokeSuspend(result: Any?): Any? {
        var result = result
        val treeReader = flingState
        val lexer = flingState.reader as JsonReader
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val currentToken = this.token
                val nextToken = lexer.peekNextToken()
                if (nextToken == 1.toByte()) {
                    return treeReader.readValue(true)
                }
                if (nextToken == 0.toByte()) {
                    return treeReader.readValue(false)
                }
                if (nextToken != 6.toByte()) {
                    if (nextToken != 8.toByte()) {
                        JsonReader.fail(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                        throw NullPointerException()
                    }
                    return treeReader.readArray()
                }
                // Set to 1 before readObject, so a resumed call returns its result cast to
                // ParsedElement.
                this.state = 1
                result = FlingState.readObject(treeReader, currentToken, this)
                if (result == coroutine_suspended)
                    return coroutine_suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return result as ParsedElement
    }

    override fun invoke(
        receiver: Any?,
        value: Any?,
        continuation: Any?,
    ): Any? {
        val scope = receiver as Token
        val continuation = continuation as Continuation<*>
        val coroutine = TokenReaderCoroutine(flingState, continuation)
        coroutine.token = scope
        return coroutine.invokeSuspend(Unit)
    }
}
