/*
 * Holds notification settings: optional title, text and color, plus an icon and an ongoing flag.
 */
package geo

import support.IconResource

class NotificationOptions(val title: String?, val text: String?, val icon: IconResource, val ongoing: Boolean, val color: Int?)
