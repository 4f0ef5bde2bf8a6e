package unnamed

/** These texts read as one accessibility text: blank parts are left out, the rest joined by ", ". */
fun List<String>.toAccessibilityText(): String = filter { it.isNotBlank() }.joinToString(", ")
