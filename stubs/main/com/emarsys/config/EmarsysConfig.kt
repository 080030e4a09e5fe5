// Stand-in for the Emarsys SDK's config (see com.emarsys.Emarsys).
package com.emarsys.config

import android.app.Application

class EmarsysConfig private constructor(
    val application: Application?,
    val applicationCode: String?,
    val merchantId: String?,
    val verboseConsoleLogging: Boolean,
) {
  class Builder {
    private var application: Application? = null
    private var applicationCode: String? = null
    private var merchantId: String? = null
    private var verboseConsoleLogging = false

    fun application(application: Application) = apply { this.application = application }

    fun applicationCode(applicationCode: String) = apply { this.applicationCode = applicationCode }

    fun merchantId(merchantId: String) = apply { this.merchantId = merchantId }

    fun enableVerboseConsoleLogging() = apply { verboseConsoleLogging = true }

    fun build() = EmarsysConfig(application, applicationCode, merchantId, verboseConsoleLogging)
  }
}
