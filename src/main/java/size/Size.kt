package size

typealias ExternalSize = coil.size.Size
typealias ExternalPixel = coil.size.Dimension.Pixels
typealias ExternalScale = coil.size.Scale
