// Stand-in for the AATKit ad SDK's start configuration (an outside service): only holds values.
package com.taltator.addapptr

import android.app.Application

class AATKitConfiguration(val application: Application) {
    enum class Platform { ANDROID, HUAWEI }

    var platform: Platform = Platform.ANDROID

    var delegate: AATKit.Delegate? = null
}
