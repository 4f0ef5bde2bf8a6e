package unnamed

/** A request the server refused as invalid; [errors] is the key of its message. */
class ValidationError(val errors: String) : ApiError(errors)
