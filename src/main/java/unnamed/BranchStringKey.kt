package unnamed

/** Location detail texts by key: the sections' headings and the hours, closure and contact texts. */
enum class BranchStringKey(val key: String) {
    BRANCH_EVENTS("branchEvents"),
    BRANCH_CLOSED("branchClosed"),
    BRANCH_HOURS("branchHours"),
    BRANCH_SPECIAL_HOURS("branchSpecialHours"),
    BRANCH_OPENS_AT("branchOpensAt"),
    BRANCH_CLOSES_AT("branchClosesAt"),
    BRANCH_CLOSURES("branchClosures"),
    BRANCH_ADDRESS("branchAddress"),
    BRANCH_PHONE_ADDRESS("branchPhoneAddress"),
    BRANCH_EMAIL_ADDRESS("branchEmailAddress"),
    BRANCH_CONTACT_INFORMATION("branchContactInformation"),
    BRANCH_FACILITIES("branchFacilities"),
    BRANCH_FEATURES("branchFeatures"),
}
