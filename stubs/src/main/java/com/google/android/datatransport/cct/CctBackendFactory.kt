// Stand-in for the data-transport CCT backend factory: found by name and built through its no-arg constructor.
package com.google.android.datatransport.cct

class CctBackendFactory
