// Hand-on holders for Java callers.
package sizing

typealias DimensionSet = i5.DimensionSet
