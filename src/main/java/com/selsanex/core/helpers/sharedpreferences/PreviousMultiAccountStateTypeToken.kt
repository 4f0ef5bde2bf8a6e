/*
 * Subclasses Gson's TypeToken to capture MultiAccountState as a Type object for Gson calls.
 */
package com.selsanex.core.helpers.sharedpreferences

import com.google.gson.reflect.TypeToken

import unnamed.MultiAccountState

class PreviousMultiAccountStateTypeToken: TypeToken<MultiAccountState>()
