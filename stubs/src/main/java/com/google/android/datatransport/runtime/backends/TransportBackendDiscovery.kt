// Stand-in for the data-transport backend discovery service, whose manifest meta-data names the backends.
package com.google.android.datatransport.runtime.backends

import android.app.Service
import android.content.Intent

class TransportBackendDiscovery : Service() {
    override fun onBind(intent: Intent?) = null
}
