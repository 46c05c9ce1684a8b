// Stands in for Coil 2's RealImageLoader as RequestService receives it.
package loader

class LoaderContext
