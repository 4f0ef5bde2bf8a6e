/*
 * Shows a toast describing the current build environment, then hands off to MainActivity and
 * closes itself. The toast lists the environment name, the API endpoint from
 * AppEnvironmentConfiguration and, when present, the debug database name. PROD shows no toast. The
 * companion's reportEnvironment only copies an environment's name into the given activity's title.
 */
package com.selsanex.ui.activities.appswitcher

import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import com.selsanex.core.helpers.qahelpers.Environment
import com.selsanex.ui.activities.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AppEnvironmentConfiguration
import unnamed.showToast

@AndroidEntryPoint
class AppSwitcherActivity : Hilt_AppSwitcherActivity() {

    @Suppress("SpreadOperator")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val environment = AppEnvironmentConfiguration.environment
        // A null debugDbName gives an empty string, so the message then ends with the endpoint
        // line and its trailing newline; for QA with endpoint E the toast reads "QA\nQA\nAPI
        // Endpoint: E\n".
        val databaseName = AppEnvironmentConfiguration.debugDbName?.let { dbName ->
            "Database Name: $dbName"
        } ?: ""
        val apiEndpoint = AppEnvironmentConfiguration.apiEndPoint
        val message = buildString {
            append("${environment.name}\n")
            append("API Endpoint: $apiEndpoint\n")
            append(databaseName)
        }
        // DEMO is labelled "DEV" in the toast, not by its enum name.
        when (environment) {
            Environment.DEMO -> showToast("DEV\n$message")
            Environment.STAGING -> showToast("STAGING\n$message")
            Environment.QA -> showToast("QA\n$message")
            Environment.PROD -> {}
        }
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new one, and finish() keeps this screen off the back stack.
        val devIntent = Intent(
            this,
            MainActivity::class.java
        ).addFlags(DEFAULT_FLAGS)
        startActivity(devIntent)
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

        @JvmStatic
        fun reportEnvironment(activity: AppSwitcherActivity, environment: Environment) {
            val environmentName = environment.name
            activity.title = environmentName
        }
    }
}
