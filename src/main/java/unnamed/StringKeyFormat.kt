package unnamed

/** "library_card" with suffix "HeaderTitle" gives the message key "libraryCardHeaderTitle". */
fun String.toStringKey(suffix: String): String {
    val parts = split('_').filter { it.isNotEmpty() }
    val camel = parts.mapIndexed { index, part ->
        if (index == 0) part.replaceFirstChar { it.lowercaseChar() } else part.replaceFirstChar { it.uppercaseChar() }
    }.joinToString("")
    return camel + suffix
}
