package com.misano.mobile.service

import android.app.Service
import android.os.Build

/** Base of the app's services: the API-level checks their notification and foreground code needs. */
abstract class BaseService : Service() {

    /** Notification channels exist from Android O (26). */
    protected fun isO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Foreground service types exist from Android Q (29). */
    protected fun isQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
