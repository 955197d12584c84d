/*
 * Declares ContainerExtractor, an empty marker interface with no members of its own.
 */
package extractor

interface ContainerExtractor
