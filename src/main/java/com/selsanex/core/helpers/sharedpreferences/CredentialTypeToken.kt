/*
 * Subclasses Gson's TypeToken to capture Credential as a Type object for Gson calls.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.google.gson.reflect.TypeToken

import unnamed.Credential

class CredentialTypeToken: TypeToken<Credential>()
