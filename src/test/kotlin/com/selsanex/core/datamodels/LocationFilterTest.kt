/*
 * A plain JUnit test of LocationFilterDataModelFactory, run without Robolectric. It builds four
 * locations that differ in open status and facilities. It then checks which facility types are
 * offered, and which locations are left under the open-now filter alone and combined with a
 * facility.
 */
package com.selsanex.core.datamodels

import org.junit.Assert.assertEquals
import org.junit.Test

/** The locations filter keeps the branches open now that have every chosen facility. */
class LocationFilterTest {

    /**
     * The id fills every string field of the location, and each type id becomes one FacilityData.
     * A null status leaves latestAvailabilityStatus null instead of a pair.
     */
    private fun location(id: String, status: BranchStatus?, vararg types: String) =
        LocationData(id, id, id, null, null, null, null, types.map { FacilityData(it, null) }, null, null)
            .apply { latestAvailabilityStatus = status?.let { it to null } }

    @Test
    fun openNowAndFacilityTogether() {
        val types = listOf(FacilityTypeData("wifi", "Wi-Fi", false), FacilityTypeData("parking", "Parking", null),
            FacilityTypeData("staff", "Staff room", true))
        val factory = LocationFilterDataModelFactory(listOf(
            location("a", BranchStatus.OPEN, "wifi", "parking"),
            location("b", BranchStatus.CLOSED, "wifi", "parking"),
            location("c", BranchStatus.OPEN, "wifi"),
            location("d", null, "parking")), types)
        val initial = factory.create()
        // Only parking and wifi are offered, in this order. Staff room, which no location lists,
        // is not.
        assertEquals(listOf("parking", "wifi"), initial.selectionInput.facilities.map { it.typeId })
        val chosen = initial.selectionInput.toggleOpenNow().toggleFacility("parking")
        // Open now plus parking: b is closed, c has no parking and d has no status, so only a is
        // left.
        assertEquals(listOf("a"), factory.create(chosen).filteredLocations.map { it.id })
        // Open now alone keeps a and c. d is dropped because a null status does not count as open.
        assertEquals(listOf("a", "c"), factory.create(initial.selectionInput.toggleOpenNow()).filteredLocations.map { it.id })
    }
}
