package app.callbacks

import android.os.Handler

// Holds the handler that callbacks are posted to
class CallbackHolder(@JvmField val handler: Handler)
