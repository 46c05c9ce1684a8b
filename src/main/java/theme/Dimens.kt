package theme

typealias Dimens = i5.DimensionSet
