package com.selsanex.deeplink
