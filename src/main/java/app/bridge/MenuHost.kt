/*
 * Keeps a host's menu providers in a mutable list, and removal drops the first equal entry.
 */
package app.bridge

interface MenuEntryProvider

/** Holds the menu providers of a host. */
class MenuHostRegistry {
    val providers = mutableListOf<MenuEntryProvider>()

    fun removeMenuProvider(provider: MenuEntryProvider) {
        providers.remove(provider)
    }
}
