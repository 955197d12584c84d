/*
 * Asks a content-capture session for a new autofill id for a virtual child of the given id.
 */
package capture

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object CaptureSessionHelper {
    fun newAutofillId(session: ContentCaptureSession, id: AutofillId, virtualId: Long): AutofillId =
        session.newAutofillId(id, virtualId)
}
