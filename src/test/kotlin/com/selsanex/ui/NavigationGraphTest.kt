package com.selsanex.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.DataInputStream
import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertTrue
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.R
import unnamed.ViewIds

// The application class comes in with the app start; until then a plain one hosts the graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {
    private fun inflate(graphId: Int): NavGraph {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        return controller.navInflater.inflate(graphId)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val graph = inflate(R.navigation.mobile_navigation)
        assertEquals(ViewIds.home_navigation, graph.startDestinationId)
        val tabs = mapOf(
            ViewIds.home_navigation to "mainfragments.home.HomeFragment",
            ViewIds.my_borrowing_navigation to "mainfragments.borrowing.BorrowingFragment",
            ViewIds.search_navigation to "mainfragments.search.main.SearchFragment",
            ViewIds.my_shelves_navigation to "mainfragments.shelves.MyShelvesFragment",
            ViewIds.locations_navigation to "mainfragments.locations.LocationsFragment",
        )
        for ((id, screen) in tabs) {
            val destination = graph.findNode(id) as FragmentNavigator.Destination
            assertEquals("com.selsanex.ui.fragments.$screen", destination.className)
        }
        // An action resolves to its destination in the graph.
        assertEquals(ViewIds.settingsFragment, graph.getAction(ViewIds.to_settings_fragment)!!.destinationId)
    }

    /**
     * Each destination whose screen is in the build: a dialog fragment that shows itself as a
     * dialog (its own theme or dialog, or a bottom sheet) is a <dialog>, any other screen (a
     * DialogFragment shown in the page's container included) a <fragment>; and the destination
     * declares every key its screen's navigation arguments class reads.
     */
    @Test
    fun eachDestinationIsOfItsScreensKindAndDeclaresTheArgumentsItReads() {
        var checked = 0
        for (graphId in listOf(R.navigation.mobile_navigation, R.navigation.onboarding_navigation)) {
            for (destination in inflate(graphId)) {
                val className = (destination as? FragmentNavigator.Destination)?.className
                    ?: (destination as? DialogFragmentNavigator.Destination)?.className ?: continue
                val screen = runCatching { Class.forName(className) }.getOrNull() ?: continue
                val name = "${destination.displayName} ($className)"
                assertEquals(name, showsAsDialog(screen), destination is DialogFragmentNavigator.Destination)
                val args = argumentsClass(screen) ?: continue
                val read = readKeys(args)
                assertTrue("$name: ${args.simpleName} reads $read, the graph declares ${destination.arguments.keys}", destination.arguments.keys.containsAll(read) && read.isNotEmpty())
                checked++
            }
        }
        assertTrue(checked > 0)
    }

    private fun showsAsDialog(screen: Class<*>): Boolean = DialogFragment::class.java.isAssignableFrom(screen) &&
        (BottomSheetDialogFragment::class.java.isAssignableFrom(screen) ||
            generateSequence(screen) { it.superclass }.takeWhile { it != DialogFragment::class.java }
                .any { type -> type.declaredMethods.any { it.name == "getTheme" || it.name == "onCreateDialog" } })

    /** The NavArgs class a screen reads (by navArgs(), as the property's type or its Lazy's). */
    private fun argumentsClass(screen: Class<*>): Class<*>? = generateSequence(screen) { it.superclass }
        .flatMap { it.declaredMethods.asSequence() }
        .flatMap { sequenceOf(it.genericReturnType) + ((it.genericReturnType as? ParameterizedType)?.actualTypeArguments?.asSequence() ?: emptySequence()) }
        .filterIsInstance<Class<*>>().firstOrNull { NavArgs::class.java.isAssignableFrom(it) && it != NavArgs::class.java }

    /** The keys an arguments class reads: the name-like string constants of it and its companion (less Kotlin's check of fromBundle's own parameter). */
    private fun readKeys(args: Class<*>): Set<String> = (stringConstants(args.name + "\$Companion").ifEmpty { stringConstants(args.name) })
        .filter { it.matches(Regex("[A-Za-z_]\\w*")) && it != "bundle" }.toSet()

    /** The String constants of a class file's constant pool. */
    private fun stringConstants(className: String): List<String> {
        val stream = javaClass.classLoader!!.getResourceAsStream(className.replace('.', '/') + ".class") ?: return emptyList()
        DataInputStream(stream.buffered()).use { input ->
            input.skipBytes(8)
            val count = input.readUnsignedShort()
            val utf8 = arrayOfNulls<String>(count)
            val strings = mutableListOf<Int>()
            var index = 1
            while (index < count) {
                when (input.readUnsignedByte()) {
                    1 -> utf8[index] = input.readUTF()
                    8 -> strings += input.readUnsignedShort()
                    7, 16, 19, 20 -> input.skipBytes(2)
                    15 -> input.skipBytes(3)
                    5, 6 -> input.skipBytes(8).also { index++ }
                    else -> input.skipBytes(4)
                }
                index++
            }
            return strings.mapNotNull { utf8[it] }
        }
    }
}
