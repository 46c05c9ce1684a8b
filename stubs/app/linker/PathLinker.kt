// Stands in for ui-text's internal PlatformTypefacesApi28.
package app.linker

class PathLinker
