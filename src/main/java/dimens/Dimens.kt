package dimens

typealias DimensionSet = i5.DimensionSet
