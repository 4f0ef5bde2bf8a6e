/*
 * Lists the dashboard section kinds with their string values; NEWS and BLOGS use lowercase values,
 * while all others match their constant names.
 */
package com.selsanex.core.datamodels

enum class DashboardSectionType(val value: String) {
    BIBS("BIBS"), ON_ORDER("ON_ORDER"), MY_UPCOMING_EVENTS("MY_UPCOMING_EVENTS"), EVENTS("EVENTS"),
    FOR_LATER_SHELF("FOR_LATER_SHELF"), ONLINE_RESOURCES("ONLINE_RESOURCES"), NEWS("news"),
    BLOGS("blogs"), STAFF_LIST("STAFF_LIST"), CUSTOM_LINKS("CUSTOM_LINKS");

}
